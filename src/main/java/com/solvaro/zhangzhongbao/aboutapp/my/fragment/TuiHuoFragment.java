/*
 * Lets the user file a return for an order: it reads the order id and total price from the host
 * activity's launch intent, checks the typed reason and amount, then posts them to the refund
 * endpoint with types fixed at 2. The server's flag then decides whether to offer a re-login,
 * close the host activity with RESULT_OK, or only show the server's message. A second path dials
 * the support line after a confirmation dialog, first asking for CALL_PHONE when it is not yet
 * granted and placing the call from onRequestPermissionsResult once it is.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.LoginActivityPassTYB;
import com.solvaro.zhangzhongbao.bean.Info;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class TuiHuoFragment extends Fragment {

	@BindView(R.id.edt_reason)
	EditText mEdtReason;
	@BindView(R.id.edt_money)
	EditText mEdtMoney;
	@BindView(R.id.tv_ke_fu_phone)
	TextView mTvKeFuPhone;
	@BindView(R.id.tv_ti_jiao)
	TextView mTvTiJiao;
	@BindView(R.id.tv_zui_duo)
	TextView mTvZuiDuo;

	/**
	 * Request type sent with every refund; it is set to 2 in onCreateView, before any click can
	 * read it.
	 */
	private int types;
	/**
	 * Tags the CALL_PHONE permission request so that onRequestPermissionsResult can recognise its
	 * own reply.
	 */
	private final int REQUEST_CODE = 0x00001001;
	private String total_price;
	private String order_id;
	private Context mContext;
	/**
	 * The host activity's launch intent, kept so that a successful refund can hand it back through
	 * setResult.
	 */
	private Intent intent;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_tui_huo, container, false);
		mContext = getContext();
		types = 2;
		// Binding fills the @BindView fields and attaches the click handler, so onViewCreated and
		// onClick can rely on those fields being set.
		ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mTvKeFuPhone.setText("3.  客服电话4000123456");

		// The order id and price come from the host activity's intent, not from fragment
		// arguments, so every fragment in that activity sees the same order.
		intent = getActivity().getIntent();
		total_price = intent.getStringExtra("total_price");
		order_id = intent.getStringExtra("order_id");
		mTvZuiDuo.setText("(最多" + total_price + ")");
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@OnClick({
			R.id.tv_ti_jiao
			, R.id.tv_ke_fu_phone
	})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.tv_ti_jiao:
				refundOrder();
				break;
			case R.id.tv_ke_fu_phone:
				callKeFu();
				break;
		}
	}

	/**
	 * Checks the form in a fixed order (both fields empty, reason empty, amount empty, then the
	 * amount against total_price). It stops at the first failure with a toast, before any request
	 * is sent.
	 */
	private void refundOrder() {
		String reason = mEdtReason.getText().toString().trim();
		String money = mEdtMoney.getText().toString().trim();
		if (TextUtils.isEmpty(reason) && TextUtils.isEmpty(money)) {
			DToastUtil.toastS(getActivity(), "请填写退款理由和退款金额");
			return;
		}
		if (TextUtils.isEmpty(reason) && !TextUtils.isEmpty(money)) {
			DToastUtil.toastS(getActivity(), "请填写退款理由");
			return;
		}
		if (!TextUtils.isEmpty(reason) && TextUtils.isEmpty(money)) {
			DToastUtil.toastS(getActivity(), "请填写退款金额");
			return;
		}
		// Both strings are parsed as doubles. An amount of 120 against a total of 100 is refused;
		// 100 against 100 passes, because only a strictly larger amount fails; a value such as
		// "1.2.3" lands in the catch.
		try {
			if (Double.parseDouble(money) > Double.parseDouble(total_price)) {
				DToastUtil.toastS(getActivity(), "退款金额不可超过订单金额");
				return;
			}
		} catch (NumberFormatException e) {
			DToastUtil.toastS(getActivity(), "请填写正确的退款金额");
			return;
		}
		RequestParams params = new RequestParams("https://api.mall.example/app228.php/Order/refundOrder");
		params.addBodyParameter("order_id", order_id);
		params.addBodyParameter("types", types + "");
		params.addBodyParameter("reason", reason);
		params.addBodyParameter("refund_amount", money);
		// Only onSuccess has a body; the error, cancel and finish callbacks do nothing.
		HttpUtils.post(params, new Callback.CommonCallback<String>() {
			@Override
			public void onSuccess(String result) {
				Logger.json(result);
				Gson gson = new Gson();
				Info info = gson.fromJson(result, Info.class);
				// Flag 401 offers a login screen started for result with request code 1. Flag 1
				// means success. Any other flag shows the server's message and leaves the form
				// open for another try.
				if (info.getFlag() == 401) {
					new AlertDialog.Builder(mContext)
							.setTitle("提示")
							.setCancelable(true)
							.setMessage(info.getMsg() + ",要重新登录吗?")
							.setPositiveButton("确定", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int whichButton) {
									Intent intent = new Intent(mContext, LoginActivityPassTYB.class);
									intent.putExtra("fromother", true);
									startActivityForResult(intent, 1);
									dialog.dismiss();
								}
							})
							.setNegativeButton("取消", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int whichButton) {
									dialog.dismiss();
								}
							})
							.show();
				} else if (info.getFlag() == 1) {
					DToastUtil.toastS(getActivity(), info.getMsg());
					// Returns RESULT_OK to whoever started the host activity, reusing that
					// activity's own launch intent as the result data.
					getActivity().setResult(Activity.RESULT_OK, intent);
					getActivity().finish();

				} else {
					DToastUtil.toastS(getActivity(), info.getMsg());
				}
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {

			}

			@Override
			public void onCancelled(CancelledException cex) {

			}

			@Override
			public void onFinished() {

			}
		});
	}

	/**
	 * Asks for confirmation first. On confirm it dials at once if CALL_PHONE is held; otherwise it
	 * requests the permission and leaves the call to onRequestPermissionsResult.
	 */
	private void callKeFu() {
		new AlertDialog.Builder(mContext)
				.setTitle("提示")
				.setCancelable(true)
				.setMessage("确定要拨打客服电话:4000123456吗?")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {

						Intent intent = new Intent();
						intent.setAction(Intent.ACTION_CALL);
						Uri data = Uri.parse("tel:4000123456");
						intent.setData(data);

						if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE)
								== PackageManager.PERMISSION_GRANTED) {
							startActivity(intent);
						} else {
							requestPermissions(new String[]{
											Manifest.permission.CALL_PHONE
									},
									REQUEST_CODE);
						}

						dialog.dismiss();
					}
				})
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						dialog.dismiss();
					}
				})
				.show();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Rechecks the current permission state rather than reading grantResults; if the user
		// refused, nothing further happens.
		if (requestCode == REQUEST_CODE) {
			// 判断用户是否赋予打电话权限
			if ((PermissionChecker.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE)
					== PackageManager.PERMISSION_GRANTED)) {
				DToastUtil.toastS(getActivity(), "授权成功");

				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_CALL);
				Uri data = Uri.parse("tel:4000123456");
				intent.setData(data);
				startActivity(intent);

			}
		}
	}


}
