/*
 * Lets the user request a refund for an order, choosing between two receipt states shown as a pair
 * of selectable rows. The order id and total price come from the host activity's launch intent.
 * Submitting checks the reason and amount, then posts them with types fixed at 1 and the chosen
 * receive_state. The server's flag leads to a re-login prompt, to closing the host with RESULT_OK,
 * or to a message. The support-call path confirms first, then dials, or requests CALL_PHONE and
 * dials from onRequestPermissionsResult.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class TuiKuanFragment extends Fragment {

	@BindView(R.id.ll_wei_shou_huo)
	LinearLayout mLlWeiShouHuo;
	@BindView(R.id.ll_yi_shou_huo)
	LinearLayout mLlYiShouHuo;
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
	@BindView(R.id.iv_wei_shou_huo)
	ImageView mIvWeiShouHuo;
	@BindView(R.id.iv_yi_shou_huo)
	ImageView mIvYiShouHuo;
	@BindView(R.id.tv_wei_shou_huo)
	TextView mTvWeiShouHuo;
	@BindView(R.id.tv_yi_shou_huo)
	TextView mTvYiShouHuo;

	/**
	 * Fixed at 1 in onCreateView and sent with every refund request.
	 */
	private int types;
	private final int REQUEST_CODE = 0x00001001;
	private String total_price;
	private String order_id;
	private Context mContext;
	/**
	 * Selected and unselected text colours for the receipt rows, resolved once from resources in
	 * onCreateView.
	 */
	private int red;
	private int gray;
	/**
	 * Set to 1 or 2 when the user picks a receipt row; it stays 0 until either row is tapped.
	 */
	private int receive_state;
	private Intent intent;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_tui_kuan, container, false);
		mContext = getContext();
		ButterKnife.bind(this, view);

		types = 1;
		// getResources needs the fragment to be attached, which holds during onCreateView.
		red = getResources().getColor(R.color.red_dark);
		gray = getResources().getColor(R.color.gray_dark);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mTvKeFuPhone.setText("3.  客服电话4000123456");

		// The order id and price are read from the host activity's intent; the intent itself is
		// kept for setResult after a successful refund.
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
			R.id.tv_ke_fu_phone
			, R.id.tv_ti_jiao
			, R.id.ll_wei_shou_huo
			, R.id.ll_yi_shou_huo
	})
	public void onClick(View view) {
		// The two receipt rows act as a radio pair. A tap paints its own row red with the tick
		// icon and the other row gray with the empty circle, and records 1 or 2 in receive_state.
		switch (view.getId()) {
			case R.id.ll_wei_shou_huo:
				mTvWeiShouHuo.setTextColor(red);
				mIvWeiShouHuo.setImageResource(R.drawable.icon_xuanzhongduihao);
				mTvYiShouHuo.setTextColor(gray);
				mIvYiShouHuo.setImageResource(R.drawable.icon_weixuanyuanquan);
				receive_state = 1;
				break;
			case R.id.ll_yi_shou_huo:
				mTvWeiShouHuo.setTextColor(gray);
				mIvWeiShouHuo.setImageResource(R.drawable.icon_weixuanyuanquan);
				mTvYiShouHuo.setTextColor(red);
				mIvYiShouHuo.setImageResource(R.drawable.icon_xuanzhongduihao);
				receive_state = 2;
				break;
			case R.id.tv_ti_jiao:
				refundOrder();
				break;
			case R.id.tv_ke_fu_phone:
				callKeFu();
				break;
		}
	}

	/**
	 * Runs the same checks in the same order as the other submit path; the first failing check
	 * shows a toast and returns. No receipt row has to be selected before sending.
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
		// For example, an amount of 50.5 against a total of 50 is refused and 50 passes, while
		// "abc" raises NumberFormatException and ends in the catch.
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
		// Sent as 0, 1 or 2, depending on which row, if any, was tapped last.
		params.addBodyParameter("receive_state", receive_state + "");
		params.addBodyParameter("reason", reason);
		params.addBodyParameter("refund_amount", money);
		HttpUtils.post(params, new Callback.CommonCallback<String>() {
			@Override
			public void onSuccess(String result) {
				Logger.json(result);
				Gson gson = new Gson();
				Info info = gson.fromJson(result, Info.class);
				// Flag 401 offers re-login through startActivityForResult with request code 1.
				// Flag 1 closes the host with RESULT_OK. Any other flag only shows the server's
				// message.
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
					// Hands the host activity's launch intent back as the result data before
					// finishing.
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
	 * The confirmation dialog comes first. Confirming either starts the call, if CALL_PHONE is
	 * granted, or requests the permission under REQUEST_CODE.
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
		// The live permission is checked again; a refusal leaves the fragment unchanged, and a
		// grant shows a toast and dials.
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
