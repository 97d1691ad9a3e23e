/*
 * Shows a refund amount screen and, when the launching intent asks for it, posts the card order id
 * to the refund endpoint as soon as the screen opens. Callers launch it through start, which packs
 * the amount, refund flag and order id under the three static extra keys that onCreate reads back.
 * The request shows a progress dialog that onFinished dismisses, and only a non-"1" status or a
 * network error produces a toast. The back icon and the confirm button both just close the screen.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean.EquityRefundResponse;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.ToastUtil;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class EquityRefundActivity extends BaseActy {
	/**
	 * Extra keys written by start and read in onCreate, so both sides stay in step as long as
	 * intents are built through start.
	 */
	private static String moneyTag = "moneyTag";
	private static String isRefundTag = "isRefundTag";
	private static String cardOrderIdTag = "cardOrderIdTag";

	@BindView(R.id.tv_common_title)
	TextView tv_common_title;
	@BindView(R.id.refund_money)
	TextView refund_money;

	private Context context;

	private String money, cardOrderId;
	private boolean isRefund = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_equity_refund);
		ButterKnife.bind(this);
		setImmersePaddingTop();
		context = this;

		tv_common_title.setText("退款");
		money = getIntent().getStringExtra(moneyTag);
		cardOrderId = getIntent().getStringExtra(cardOrderIdTag);
		isRefund = getIntent().getBooleanExtra(isRefundTag, false);
		// The amount string is shown as it was passed; nothing here parses or rounds it.
		refund_money.setText(String.format(getString(R.string.holder_refund_yuan), money));

		// The refund runs once per onCreate when the flag is true; with false the screen only
		// displays the amount.
		if (isRefund) {
			equityRefund();
		}
	}

	/**
	 * Sends the order id as form field orderid; the dialog started here is stopped only in
	 * onFinished, which the library calls after success, error or cancel.
	 */
	private void equityRefund() {
		startProgressDialog();
		RequestParams params = new RequestParams("https://api.nongye.example/app228.php/card/backcard");
		params.addBodyParameter("orderid", cardOrderId);
		HttpUtils.post(params, new Callback.CommonCallback<String>() {
			@Override
			public void onSuccess(String s) {
				Logger.json(s);
				EquityRefundResponse resp = new Gson().fromJson(s, EquityRefundResponse.class);
				// Status "1" counts as success and stays silent; any other status shows the
				// server's message.
				if (!resp.response.status.equals("1")) ToastUtil.toastShort(resp.response.message);
			}

			@Override
			public void onError(Throwable throwable, boolean b) {
				Logger.d(throwable.getMessage());
				ToastUtil.toastShort("退款失败，请检查网络后重试");
			}

			@Override
			public void onCancelled(CancelledException e) {
			}

			@Override
			public void onFinished() {
				stopProgressDialog();
			}
		});
	}

	/**
	 * isRefund true makes the new screen submit the refund immediately, while false only shows the
	 * amount.
	 */
	public static void start(Context context,String money,boolean isRefund,String orderId){
		Intent intent = new Intent(context, EquityRefundActivity.class);
		intent.putExtra(moneyTag, money);
		intent.putExtra(isRefundTag, isRefund);
		intent.putExtra(cardOrderIdTag, orderId);
		context.startActivity(intent);
	}

	@OnClick({R.id.iv_common_back, R.id.btn_confirm})
	public void onClick(View view) {
		switch (view.getId()) {
			// Back and confirm fall through to the same finish call.
			case R.id.iv_common_back:
			case R.id.btn_confirm:
				finish();
				break;
		}
	}
}
