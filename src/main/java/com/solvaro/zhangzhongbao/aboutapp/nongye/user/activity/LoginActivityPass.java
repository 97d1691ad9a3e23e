/*
 * Drives a login screen that switches between password login and SMS-code login, checks the inputs
 * and posts an encoded login request. The current mode lives only in the widgets. onClick flips
 * hints, masking and the code button's visibility based on the toggle's label, and isAuthCodeLogin
 * later reads that visibility to decide what the second field holds. On a successful reply the
 * session cookie, user id, token, credentials and VIP flag go into Prefs, the JPush alias is reset
 * to the user id, and the screen finishes. It opens MainActivity first unless the caller passed
 * the "other" extra.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.App;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.MainActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.user.bean.UserResponse;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.bean.Info;
import com.solvaro.zhangzhongbao.bean.LoginBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.CountDownButtonHelper;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;
import com.solvaro.zhangzhongbao.utils.NumCheck;
import com.solvaro.zhangzhongbao.utils.ToolsUtil;
import com.solvaro.zhangzhongbao.utils.ValidateUtils;

import es.dmoral.prefs.Prefs;

import java.net.HttpCookie;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.http.cookie.DbCookieStore;

public class LoginActivityPass extends BaseActy {

	@BindView(R.id.iv_back_activity_login)
	ImageView ivBack;
	@BindView(R.id.et_account_activity_login)
	EditText etAccount;
	@BindView(R.id.et_password_or_auth_code_activity_login)
	EditText etPasswordOrAuthCode;
	@BindView(R.id.btn_obtain_auth_code_activity_login)
	Button btnObtainAuthCode;
	@BindView(R.id.tv_sms_login_activity_login)
	TextView tvSmsLogin;
	@BindView(R.id.btn_login_activity_login)
	Button buttonLogin;
	@BindView(R.id.tv_forget_password_activity_login)
	TextView tvForgetPassword;
	@BindView(R.id.tv_register_activity_login)
	TextView tvRegister;

	/**
	 * Kept so the anonymous network callbacks can reach the activity for Prefs and toasts.
	 */
	private Context context;

	private int mBackToGesture;
	/**
	 * True when the starting intent carries "other" as true; a successful login then only finishes
	 * this screen and returns to the caller instead of opening MainActivity.
	 */
	boolean isFromOther;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login_pass);
		// Binding must come before initView, which reads the bound EditTexts.
		ButterKnife.bind(this);

		context = this;

		isFromOther = getIntent().getBooleanExtra("other", false);

		setImmersePaddingTop();//沉浸式消息栏

		initView();
	}

	/**
	 * 初始化控件、数据
	 */
	private void initView() {
		// The second field starts unmasked; masking is only applied once the user switches into
		// password mode with the toggle.
		etPasswordOrAuthCode.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

		//取出用户保存的账号、密码
		etAccount.setText(Prefs.with(context).read("username"));
		// Prefills the raw username and password that loginNet writes after a successful login.
		etPasswordOrAuthCode.setText(Prefs.with(context).read("password"));
	}

	@OnClick({R.id.tv_sms_login_activity_login, R.id.btn_login_activity_login, R.id.tv_register_activity_login, R.id.iv_back_activity_login, R.id.tv_forget_password_activity_login,R.id.btn_obtain_auth_code_activity_login})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.tv_sms_login_activity_login:
				// The mode is read from the toggle's own label, and each branch rewrites it to the
				// other mode's name, so every tap alternates the two modes. A label matching
				// neither case leaves the screen unchanged.
				String loginType = ((TextView) view).getText().toString();
				switch (loginType) {
					case "短信快捷登录":
						etAccount.setHint("请输入手机号码");
						etPasswordOrAuthCode.setHint("请输入验证码");
						etPasswordOrAuthCode.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
						tvForgetPassword.setVisibility(View.GONE);
						btnObtainAuthCode.setVisibility(View.VISIBLE);
						// Emptying the field keeps input typed for one mode from being carried
						// into the other.
						etPasswordOrAuthCode.setText("");
						tvSmsLogin.setText("账号密码登录");
						break;
					case "账号密码登录":
						etAccount.setHint("请输入账号");
						etPasswordOrAuthCode.setHint("请输入密码");
						etPasswordOrAuthCode.setTransformationMethod(PasswordTransformationMethod.getInstance());
						tvForgetPassword.setVisibility(View.VISIBLE);
						btnObtainAuthCode.setVisibility(View.GONE);
						etPasswordOrAuthCode.setText("");
						tvSmsLogin.setText("短信快捷登录");
						break;
				}
				break;
			case R.id.btn_login_activity_login:
				String account = etAccount.getText().toString();
				String passwordOrAuthCode = etPasswordOrAuthCode.getText().toString();

				// Both modes require the account to pass the mobile-number check, so an account
				// that is not a phone number cannot log in here even with a password.
				if (!ValidateUtils.isMobile(account)) {
					DToastUtil.toastS(this, "请输入正确的手机号码");
					return;
				}
				// The mode comes from the code button's visibility, which the toggle branches
				// above keep in step with the label.
				if (isAuthCodeLogin()) {//验证码登录
					if (!ValidateUtils.isNum(passwordOrAuthCode)) {
						DToastUtil.toastS(this, "请输入数字验证码");
						return;
					}
				} else {//密码登录
					if (!NumCheck.verifyPassword(passwordOrAuthCode)) {
						DToastUtil.toastS(this, "请输入6-12位数字或字母密码");
						return;
					}
				}

				loginNet(account, passwordOrAuthCode);
				break;
			case R.id.tv_register_activity_login:
				Intent intentRegister = new Intent(this, RegisterActivity.class);
				startActivity(intentRegister);
				// The fields are emptied after leaving for registration or password reset, so this
				// screen shows blank inputs when the user comes back.
				clearEditText();
				break;
			case R.id.iv_back_activity_login:
				finish();
				break;
			case R.id.tv_forget_password_activity_login:
				Intent intentForget = new Intent(this, ForgetPasswordActivity.class);
				startActivity(intentForget);
				clearEditText();
				break;
			case R.id.btn_obtain_auth_code_activity_login:
				String phoneNumber = etAccount.getText().toString();
				if (!ValidateUtils.isMobile(phoneNumber)) {
					DToastUtil.toastS(this, "请输入正确的手机号码");
					return;
				}

				getCode(phoneNumber);
				break;
		}
	}

	//当获取验证码按钮显示时为验证码登录，否则为账号密码登录
	private boolean isAuthCodeLogin() {
		return btnObtainAuthCode.getVisibility() == View.VISIBLE;
	}

	//登录
	private void loginNet(final String username, final String password) {
		RequestParams params = new RequestParams("https://api.example/app228.php/Public/newlogin");

		try {
			String loginBeanJson;
			String authCode;
			String pwd;

			// Only one of pwd and authCode carries the user's input, chosen by the current mode;
			// the other is sent empty.
			if (isAuthCodeLogin()) {
				authCode = password;
				pwd = "";
			} else {
				pwd = password;
				authCode = "";
			}

			// Besides the credentials, the bean carries the platform name, the JPush registration
			// id, the device model and OS version joined together, and the app's version name.
			LoginBean loginBean = new LoginBean(username, pwd, "Android",
					JPushInterface.getRegistrationID(App.APP_CONTEXT),
					ToolsUtil.getSystemModel() + ToolsUtil.getSystemVersion(),
					getPackageManager().getPackageInfo(getPackageName(), 0).versionName,
					authCode, "");

			loginBeanJson = new Gson().toJson(loginBean);

			//对json进行加密
			loginBeanJson = EntryptUtils.encode(loginBeanJson);

			params.addParameter("value", loginBeanJson);

		} catch (Exception e) {
			e.printStackTrace();
		}

		// These Base64 copies are written before the request goes out, so they are saved even when
		// login then fails. Base64.DEFAULT appends a line break to each encoded string.
		String usernameBase64 = Base64.encodeToString(username.getBytes(), Base64.DEFAULT);
		String passwordBase64 = Base64.encodeToString(password.getBytes(), Base64.DEFAULT);
		Prefs.with(context).write("usernameBase64", usernameBase64);
		Prefs.with(context).write("passwordBase64", passwordBase64);

		HttpUtils.post(params, new Callback.CommonCallback<String>() {
			@Override
			public void onSuccess(String result) {
				Logger.json(result);

				// A reply that does not parse as UserResponse makes Gson throw here, before any
				// state is saved.
				UserResponse userResponse = new Gson().fromJson(result, UserResponse.class);

				if (userResponse.getFlag() == 1) {
					//获取HttpCookie
					List<HttpCookie> cookies = DbCookieStore.INSTANCE.getCookies();
					// Copies the value of each PHPSESSID cookie in the shared xUtils cookie store
					// to "session_id". If several match, the last one read wins; if none match,
					// the previous value stays.
					for (int i = 0; i < cookies.size(); i++) {
						HttpCookie cookie = cookies.get(i);
						if ("PHPSESSID".equals(cookie.getName())) {
							String value = cookie.getValue();
							Prefs.with(context).write("session_id", value);
							Logger.d("onSuccess: session_id saved");
						}
					}

					Prefs.with(context).writeBoolean("isLogin", true);
					Prefs.with(context).write("userId", userResponse.getInfo().getUser_id());
					//保存用户账号、密码
					Prefs.with(context).write("username", username);
					// These are the raw inputs, unlike the Base64 copies above; initView prefills
					// them on the next visit.
					Prefs.with(context).write("password", password);
					Prefs.with(context).write("token", userResponse.getInfo().getToken());
					//保存vip权限信息
					Prefs.with(context).writeBoolean("isVip", userResponse.getInfo().isVip());

					//用户id作为别名（标签）
					JPushInterface.deleteAlias(context, Integer.parseInt(userResponse.getInfo().getUser_id()));
					// The deleteAlias call above takes the user id parsed as an int as its
					// sequence number, so a non-numeric user_id throws before this line and skips
					// the rest of the success path. Here the id string itself becomes the alias,
					// with sequence 0.
					JPushInterface.setAlias(context, 0, userResponse.getInfo().getUser_id());

					hintKbTwo();//隐藏键盘

					// Callers that set "other" get control back through finish alone.
					if (!isFromOther) {
						Intent intentMain = new Intent(context, MainActivity.class);
						startActivity(intentMain);
					}

					finish();
				} else {
					// For any flag other than 1, the server's own message is shown and nothing is
					// saved apart from the Base64 copies.
					DToastUtil.toastS(context, userResponse.getMsg());
				}
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				DToastUtil.toastS(context, "登录失败，请检查网络");
			}

			@Override
			public void onCancelled(Callback.CancelledException cex) {

			}

			@Override
			public void onFinished() {

			}
		});
	}

	/**
	 * Focus returns to the account field so typing resumes there.
	 */
	private void clearEditText() {
		etAccount.setText("");
		etPasswordOrAuthCode.setText("");
		etAccount.requestFocus();
	}

	/**
	 * 获取验证码
	 */
	private void getCode(String phone) {
		// The button stays disabled until onFinished, so a second code request cannot start while
		// one is in flight.
		startProgressDialog();
		btnObtainAuthCode.setEnabled(false);

		RequestParams params = new RequestParams("https://api.example/app228.php/Public/sendCode");
		params.addBodyParameter("username", phone);
		params.addBodyParameter("tab", "login");

		HttpUtils.post(params, new Callback.CommonCallback<String>() {
			@Override
			public void onSuccess(String result) {
				Logger.json(result);

				Info info = new Gson().fromJson(result, Info.class);

				if (info.getFlag() == 1) {
					// Only a flag of 1 starts the countdown on the button; any other flag ends
					// with just the dialog closing and the button re-enabled.
					CountDownButtonHelper countDownButtonHelper = new CountDownButtonHelper(btnObtainAuthCode, "获取验证码", 60, 1);
					countDownButtonHelper.setOnFinishListener(null);
					countDownButtonHelper.start();
				}
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				DToastUtil.toastS(context, "验证码发送失败，请稍后重试");
			}

			@Override
			public void onCancelled(Callback.CancelledException cex) {

			}

			@Override
			public void onFinished() {
				// xUtils calls this when the request ends, whatever the outcome, so the dialog
				// closes after both success and error.
				stopProgressDialog();
				btnObtainAuthCode.setEnabled(true);
			}
		});
	}

}
