/*
 * Runs the SMS-code step of a withdrawal. On opening it shows a picture-captcha dialog; once that
 * is answered, it requests an SMS code for the phone passed in the intent and starts a 60-second
 * countdown on the resend button. Whenever the PasswordInputView's listener fires, takeCash
 * encodes the account id, amount, code, withdrawal type and token into one value and posts it. The
 * response flag picks the next step: a result page for 1 or 2, clearing the input for 3, or
 * RealCertifyNet for 4. Closing that result page closes this screen too with RESULT_OK.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.NewTakeCashActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.PaySucceedActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.bean.encode.TakeCashR;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.bean.Info;
import com.solvaro.zhangzhongbao.consts.Const;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.http.RealCertifyNet;
import com.solvaro.zhangzhongbao.http.VertifyCodeNet;
import com.solvaro.zhangzhongbao.utils.CountDownTimerUtils4;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;
import com.solvaro.zhangzhongbao.views.PasswordInputView;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class GetAuthCodeActivity extends BaseActy {
	@BindView(R.id.tv_common_title)
	TextView tv_common_title;
	@BindView(R.id.iv_common_back)
	ImageView iv_common_back;
	@BindView(R.id.verify_code)
	PasswordInputView verify_code;
	@BindView(R.id.btn_retry_send_code)
	Button btn_retry_send_code;
	@BindView(R.id.tv_top)
	TextView tv_top;
	@BindView(R.id.tv_phone_number)
	TextView tv_phone_number;
	private Context context;

	/**
	 * Read once from the launching intent; takeCashType is sent both as the SMS type and inside
	 * the withdraw payload.
	 */
	String takeCashType;
	String phone;
	String id;
	String amount;

	/**
	 * Each successful code send assigns a new timer here.
	 */
	private CountDownTimerUtils4 mCountDownTimerUtils;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_get_auth_code);
		ButterKnife.bind(this);
		setImmersePaddingTop();
		context = this;

		if (getIntent() != null) {
			id = getIntent().getStringExtra("id");
			amount = getIntent().getStringExtra("amount");
			phone = getIntent().getStringExtra("phone");
			takeCashType = getIntent().getStringExtra(NewTakeCashActivity.take_cash_type_tag);
		}
		String topStr = getResources().getString(R.string.get_auth_code_top);
		String strPoint = getResources().getString(R.string.get_auth_code_holder);
		// Colors only the first occurrence of the holder string inside topStr, so the two
		// resources must keep that substring relation for the span range to be valid.
		int startIndex = topStr.indexOf(strPoint);
		tv_phone_number.setText(phone);

		SpannableString spannableString = new SpannableString(topStr);
		//设置颜色
		spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)),
				startIndex, startIndex + strPoint.length(),
				Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
		tv_top.setText(spannableString);

		//请求验证码
		getCodeView();

		tv_common_title.setText("获取验证码");

		// Each listener callback starts a withdraw request with the entered code.
		verify_code.setInputListener(s -> takeCash(s));
	}

	@OnClick({R.id.iv_common_back, R.id.btn_retry_send_code})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_common_back:
				finish();
				break;

			case R.id.btn_retry_send_code:
				getCodeView();
				break;

			default:
				break;
		}
	}

	//弹出图形验证码，通过后发送短信验证码
	public void getCodeView() {
		// The captcha dialog stays open until the SMS request succeeds, because getCode dismisses
		// it only on flag 1; a failed send leaves it up for another attempt.
		new VertifyCodeNet().vertifyPic(this, new VertifyCodeNet.INetSuccess() {
			@Override
			public void vertifyCode(Dialog dialog, String code) {
				getCode(phone, dialog, code);
			}
		});
	}

	/**
	 * The phone parameter shadows the field but receives the same value from getCodeView.
	 */
	private void getCode(String phone, Dialog dialog, String code) {
		RequestParams params = new RequestParams("https://api.nongye.example/app228.php/Member/send_code");
		params.addBodyParameter("phone", phone);
		params.addBodyParameter("type", takeCashType);
		params.addBodyParameter("verification_code", code);
		HttpUtils.post(params, new Callback.CommonCallback<String>() {
			@Override
			public void onSuccess(String s) {
				//对返回的结果进行处理
				Logger.json(s);
				Info info = new Gson().fromJson(s, Info.class);
				// Flag 1 is the only success case; any other flag just shows the server message.
				if (info.getFlag() == 1) {
					dialog.dismiss();
					DToastUtil.toastS(GetAuthCodeActivity.this, info.getMsg());
					//开始倒计时
					mCountDownTimerUtils = new CountDownTimerUtils4(btn_retry_send_code, 60000, 1000);
					mCountDownTimerUtils.start();
				} else {
					DToastUtil.toastL(GetAuthCodeActivity.this, info.getMsg());
				}
			}

			@Override
			public void onError(Throwable throwable, boolean b) {
				DToastUtil.toastL(GetAuthCodeActivity.this, "验证码发送失败，请重试");
			}

			@Override
			public void onCancelled(CancelledException e) {
			}

			@Override
			public void onFinished() {
			}
		});
	}

	/**
	 * Builds TakeCashR as JSON, encodes it with EntryptUtils and sends it as the single parameter
	 * value; the fifth field is fixed to "1".
	 */
	private void takeCash(String code) {
		RequestParams params = new RequestParams("https://api.nongye.example/app228.php/Member/withdraw");
		try {
			String json = EntryptUtils.encode(new Gson().toJson(new TakeCashR(id, amount, code, takeCashType, "1", getToken())));
			params.addParameter("value", json);
		} catch (Exception e) {
			// If encoding throws, only the stack trace is printed and the request still goes out
			// without a value parameter.
			e.printStackTrace();
		}
		HttpUtils.post(params, new Callback.CommonCallback<String>() {
			@Override
			public void onSuccess(String s) {
				Logger.json(s);
				Info info = new Gson().fromJson(s, Info.class);
				// The server message is toasted for every flag before branching; flags other than
				// 1 to 4 do nothing more.
				DToastUtil.toastS(GetAuthCodeActivity.this, info.getMsg());
				int flag = info.getFlag();
				if (flag == 1) {
					Intent intent = new Intent(GetAuthCodeActivity.this, PaySucceedActivity.class);
					// Flag 1 opens the result page with pageStatus 2 and the amount; flag 2 opens
					// the same page with pageStatus 3 and no amount.
					intent.putExtra("pageStatus", 2);
					intent.putExtra("payMoney", amount);
					startActivityForResult(intent, Const.request_finish_flag);
				} else if (flag == 3) {
					// Clearing the field lets the user type the code again.
					verify_code.setText("");
				} else if (flag == 2) {
					Intent intent = new Intent(GetAuthCodeActivity.this, PaySucceedActivity.class);
					intent.putExtra("pageStatus", 3);
					startActivityForResult(intent, Const.request_finish_flag);
				} else if (info.getFlag() == 4) {
					new RealCertifyNet(GetAuthCodeActivity.this, 1, info.getMsg(), new RealCertifyNet.IStatus() {
						@Override
						public void success(String result) {
							// This screen closes only when RealCertifyNet reports success.
							finish();
						}
					});
				}
			}

			@Override
			public void onError(Throwable throwable, boolean b) {
				Logger.d("提现失败了?---->" + throwable.getMessage());
				Log.i("jsona", String.valueOf(throwable.getMessage()));
				DToastUtil.toastL(GetAuthCodeActivity.this, "提现失败，请重试");
			}

			@Override
			public void onCancelled(CancelledException e) {

			}

			@Override
			public void onFinished() {

			}
		});
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mCountDownTimerUtils != null) {
			// Calling onFinish by hand runs the timer's end-of-count handling before cancel stops
			// further ticks.
			mCountDownTimerUtils.onFinish();
			mCountDownTimerUtils.cancel();
			mCountDownTimerUtils = null;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any result from the page launched with request_finish_flag, including a cancel, finishes
		// this screen with RESULT_OK.
		if (requestCode == Const.request_finish_flag) {
			setResult(RESULT_OK);
			finish();
		}
	}
}
