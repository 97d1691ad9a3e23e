/*
 * Registers a new user by phone number. The code button validates the number, requests an SMS code
 * and starts a 60-second countdown on the button. The register button runs the form checks in
 * order and, only if all pass, posts an encoded payload. On a success flag it saves the session
 * cookie, user id, username, token and vip flag in Prefs, resets the push alias to the new user
 * id, synchronizes the token, hides the keyboard and finishes with RESULT_OK; on failure it shows
 * the server's message.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.App;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.user.bean.UserResponse;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.bean.Info;
import com.solvaro.zhangzhongbao.bean.LoginBean;
import com.solvaro.zhangzhongbao.http.GetOsxToken;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.CountDownButtonHelper;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;
import com.solvaro.zhangzhongbao.utils.ToolsUtil;
import com.solvaro.zhangzhongbao.utils.ValidateUtils;
import com.solvaro.zhangzhongbao.views.ClearableEditText;

import es.dmoral.prefs.Prefs;

import java.net.HttpCookie;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.http.cookie.DbCookieStore;

/**
 * 注册页面
 */
public class RegisterActivity extends BaseActy  {
    /**
     * Activity reference used for Prefs and push calls made from inside the network callbacks.
     */
    private Context context;

    @BindView(R.id.cb_activity_register) CheckBox cbActivityRegister;
    @BindView(R.id.button_contract) Button buttonContract;
    @BindView(R.id.iv_back_activity_register) ImageView ivBack;
    @BindView(R.id.btn_obtain_auth_code_activity_register) Button btnObtainAuthCode;    //获取验证码
    @BindView(R.id.btn_register_activity_register) Button btnFindPassword;              //立即注册
    @BindView(R.id.et_account_activity_register) ClearableEditText etAccount;           //手机号码
    @BindView(R.id.et_password_activity_register) ClearableEditText etPassword;         //密码
    @BindView(R.id.et_auth_code_activity_register) ClearableEditText etAuthCode;        //验证码
    @BindView(R.id.et_password_confirm_activity_register) ClearableEditText etPasswordConfirm; //再次输入

    /**
     * Assigned when the register button is pressed and read by both the netRegister payload and
     * its success handler, so netRegister must only run after that assignment.
     */
    private String username;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        context = this;
        setImmersePaddingTop();
    }

    @OnClick({R.id.iv_back_activity_register, R.id.btn_obtain_auth_code_activity_register,
              R.id.btn_register_activity_register, 2131296539, 2131296540})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_activity_register:            //返回
                finish();
                break;
            case R.id.btn_obtain_auth_code_activity_register://获取验证码
                // A code is requested only for a number that ValidateUtils.isMobile accepts;
                // otherwise just a toast appears.
                String account = etAccount.getText().toString();
                if (!ValidateUtils.isMobile(account))  {
                    DToastUtil.toastS(this, "请输入正确的手机号码");
                }else {
                    getCode(account);
                }
                break;
            case R.id.btn_register_activity_register:       //注册
                username = etAccount.getText().toString();
                String password = etPassword.getText().toString();
                String password2 = etPasswordConfirm.getText().toString();
                String code = etAuthCode .getText().toString();
                // Checks run in this order and stop at the first failure, each with its own toast;
                // for example, a valid phone and code with a mismatched confirmation reports the
                // mismatch before the password format is checked.
                if (!ValidateUtils.isMobile(username))  {
                    DToastUtil.toastS(this,"请输入正确的手机号码");
                }else if (!ValidateUtils.isNum(code))  {
                    DToastUtil.toastS(this,"验证码格式错误");
                }else if (!password.equals(password2))  {
                    DToastUtil.toastS(this,"密码输入不一致");
                }else if (!ValidateUtils.isPassword(password))  {
                    DToastUtil.toastS(this,"请输入6-12位数字或字母密码");
                }else if (!cbActivityRegister.isChecked()) {
                    DToastUtil.toastS(this,"请勾选用户注册协议");
                }else {
                    netRegister(code,password,password);
                }

                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getCode(String phone){
        startProgressDialog();
        // Disabled while the request is in flight so repeated taps do not send several codes;
        // onFinished enables it again whatever the outcome.
        btnObtainAuthCode.setEnabled(false);
        RequestParams params = new RequestParams("https://app.example/app228.php/Public/sendCode");
        params.addBodyParameter("username",phone);
        params.addBodyParameter("tab","register");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override public void onSuccess(String result) {
                Logger.json(result);
                Info response = new Gson().fromJson(result,Info.class);
                // The countdown of 60 with step 1 starts only when flag is 1; any other flag shows
                // no message and starts no countdown.
                if (response.getFlag() == 1){
                    CountDownButtonHelper countDownButtonHelper = new CountDownButtonHelper(btnObtainAuthCode, "获取验证码",60,1);
                    countDownButtonHelper.setOnFinishListener(null);
                    countDownButtonHelper.start();
                }
            }
            @Override public void onError(Throwable ex, boolean isOnCallback) {
                DToastUtil.toastS(RegisterActivity.this, "验证码发送失败，请稍后重试");
            }
            @Override public void onCancelled(CancelledException cex) {}
            @Override public void onFinished() {
                stopProgressDialog();
                btnObtainAuthCode.setEnabled(true);
            }
        });
    }

    /**
     * 注册
     */
    private void netRegister(String code, String password, String rename){
        startProgressDialog();
        RequestParams params = new RequestParams("https://api.example/app228.php/Public/newlogin");
        // Payload of username, password, platform name, push registration id, device model plus OS
        // version, app version name and code, serialized and encoded. If building it throws, for
        // example on the package lookup, the request is posted without the value parameter.
        try {
            LoginBean loginBean = new LoginBean(username, password, "Android",
                    JPushInterface.getRegistrationID(App.APP_CONTEXT), ToolsUtil.getSystemModel() + ToolsUtil.getSystemVersion(),
                    getPackageManager().getPackageInfo(getPackageName(), 0).versionName, code, "");
            params.addParameter("value", EntryptUtils.encode(new Gson().toJson(loginBean)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override public void onSuccess(String result) {
                Logger.json(result);
                UserResponse userResponse = new Gson().fromJson(result, UserResponse.class);
                if (userResponse.getFlag() == 1) {
                    // Looks for a PHPSESSID cookie in the xUtils cookie store and saves it as
                    // session_id; if none is found, the stored session_id is left as it was.
                    List<HttpCookie> cookies = DbCookieStore.INSTANCE.getCookies();
                    for (int i = 0; i < cookies.size(); i++) {
                        if ("PHPSESSID".equals(cookies.get(i).getName())) {
                            Prefs.with(context).write("session_id", cookies.get(i).getValue());
                        }
                    }
                    Prefs.with(context).writeBoolean("isLogin", true);
                    Prefs.with(context).write("userId", userResponse.getInfo().getUser_id());
                    Prefs.with(context).write("username", username);
                    Prefs.with(context).write("token", userResponse.getInfo().getToken());
                    Prefs.with(context).writeBoolean("isVip", userResponse.getInfo().isVip());
                    // user_id must parse as an int for deleteAlias; otherwise parseInt throws
                    // inside the success callback before the alias, result and finish steps run.
                    JPushInterface.deleteAlias(context, Integer.parseInt(userResponse.getInfo().getUser_id()));
                    JPushInterface.setAlias(context, 0, userResponse.getInfo().getUser_id());
                    hintKbTwo();
                    new GetOsxToken(context).synchronizationId("", false);
                    // RESULT_OK tells the caller that registration succeeded and the user's login
                    // state is now stored.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    DToastUtil.toastS(RegisterActivity.this, userResponse.getMsg());
                }
            }
            @Override public void onError(Throwable ex, boolean isOnCallback) {
                DToastUtil.toastS(RegisterActivity.this, "注册失败，请检查网络后重试");
            }
            @Override public void onCancelled(CancelledException cex) {}
            @Override public void onFinished() {
                stopProgressDialog();
            }
        });
    }



}
