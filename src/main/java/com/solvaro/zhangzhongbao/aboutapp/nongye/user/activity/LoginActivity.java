/*
 * Lets the user log in with a phone number and an SMS code. On resume it asks the server whether
 * to show the password-login link, and whether the invitation code field appears. The code button
 * checks the number and the agreement box, then runs a picture-verification dialog whose callback
 * calls getCode. The login button validates the input and calls loginNet. loginNet gets a device
 * id, posts an encoded JSON payload, and on success saves the session cookie, user id, token and
 * VIP flag in Prefs, sets the push alias and finishes with RESULT_OK. Password login opens for a
 * result, and this screen closes when it returns OK.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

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
import com.solvaro.zhangzhongbao.app.CommonWebView;
import com.solvaro.zhangzhongbao.bean.Info;
import com.solvaro.zhangzhongbao.bean.LoginBean;
import com.solvaro.zhangzhongbao.business.AppFunctionConfigHelper;
import com.solvaro.zhangzhongbao.consts.Const;
import com.solvaro.zhangzhongbao.http.GetOsxToken;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.http.VertifyCodeNet;
import com.solvaro.zhangzhongbao.utils.CountDownButtonHelper;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.DeviceUtils;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;
import com.solvaro.zhangzhongbao.utils.ToolsUtil;
import com.solvaro.zhangzhongbao.utils.ValidateUtils;
import com.solvaro.zhangzhongbao.views.ClearableEditText;

import es.dmoral.prefs.Prefs;

import java.net.HttpCookie;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.http.cookie.DbCookieStore;

/**
 * 登录页面，使用手机号码和验证码进行登录
 */

public class LoginActivity extends BaseActy {
    @BindView(R.id.cb_activity_register)
    CheckBox cb_activity_register;
    @BindView(R.id.et_account)
    ClearableEditText et_account;
    @BindView(R.id.et_verification_Code)
    ClearableEditText mEtVerficationCode;
    @BindView(R.id.btn_verfication_code)
    Button mBtnVerficationCode;
    @BindView(R.id.et_invitation_code)
    ClearableEditText mEtInvitationCode;
    @BindView(R.id.tv_account_pwd_login)
    TextView tv_account_pwd_login;

    private Dialog mDialog;
    /**
     * Set to this activity in onCreate; the Prefs calls in async callbacks and the web view starts
     * use it.
     */
    private Context context;
    CountDownButtonHelper count;
    public static final int requestCode = 99;
    private int mBackToGesture;
    private String imei = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        context = this;
        setImmersePaddingTop();
        // Prefills the number that loginNet saved under "username" after the last successful
        // login.
        et_account.setText(Prefs.with(context).read("username"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        //控制密码登录按钮的显示和隐藏
        isOpenPwdLogin();
        // The invitation field is shown only when the config flag is exactly "1"; nothing here
        // hides it again, so once shown it stays visible while the activity lives.
        AppFunctionConfigHelper.getInstance().getAppFunctionConfig(data -> {
            if (data.getIsLoginInviteCode().equals("1")) {
                mEtInvitationCode.setVisibility(View.VISIBLE);
            }
        });
    }

    @OnClick({R.id.iv_back_activity_login, R.id.btn_login, R.id.btn_verfication_code, R.id.tv_privacy_protocol, R.id.tv_contract, R.id.tv_account_pwd_login})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_activity_login://返回
                hintKbTwo();
                finish();
                break;
            case R.id.btn_login://点击登录按钮
                // Checks run in order: phone format, non-empty code, exactly six characters,
                // agreement ticked. The first failure shows a toast and returns. For example, code
                // "12345" passes the empty check but fails on length 5.
                String account = et_account.getText().toString();
                String verification_code = mEtVerficationCode.getText().toString();
                if (!ValidateUtils.isMobile(account)) {
                    DToastUtil.toastS(this, "请输入正确的手机号码");
                    return;
                }
                // The empty check comes before the length check so that an empty field gets the
                // hint to request a code first.
                if (TextUtils.isEmpty(verification_code)) {
                    DToastUtil.toastS(this, "请先获取验证码");
                    return;
                }
                if (verification_code.length() != 6) {
                    DToastUtil.toastS(this, "请输入完整的验证码");
                    return;
                }
                if (!cb_activity_register.isChecked()) {
                    DToastUtil.toastS(this, "请勾选用户注册协议");
                    return;
                } else {
                    loginNet(account, verification_code);
                }
                break;
            case R.id.btn_verfication_code://点击获取验证码按钮
                String username = et_account.getText().toString();
                // Requesting a code needs only a valid number and the ticked agreement; the code
                // field is not checked.
                if (!ValidateUtils.isMobile(username)) {
                    DToastUtil.toastS(this, "请输入正确的手机号码");
                    return;
                }
                if (!cb_activity_register.isChecked()) {
                    DToastUtil.toastS(this, "请勾选用户注册协议");
                    return;
                }
                // The picture-verification dialog passes itself and the entered code to getCode,
                // which closes it only when the send succeeds, so the user can retry on failure.
                new VertifyCodeNet().vertifyPic(this, username, new VertifyCodeNet.INetSuccess() {
                    @Override
                    public void vertifyCode(Dialog dialog, String code) {
                        getCode(username, dialog, code);
                    }
                });
                break;

            case R.id.tv_contract: //注册协议
                CommonWebView.start(context, "https://app.example/h5/proto?proto=register&", "用户协议");
                break;

            case R.id.tv_privacy_protocol: //隐私协议
                CommonWebView.start(context, "https://app.example/h5/proto?proto=private&", "隐私政策");
                break;

            case R.id.tv_account_pwd_login:
                // LoginPwdActivity is opened for a result; onActivityResult closes this screen
                // when it returns RESULT_OK with Const.request_finish_flag.
                startActivityForResult(new Intent(this, LoginPwdActivity.class), Const.request_finish_flag);
                break;
        }
    }


    private void getCode(String username, Dialog dialog, String code) {
        // The progress dialog is stopped in onFinished, which xUtils calls after success, error or
        // cancel.
        startProgressDialog();
        RequestParams params = new RequestParams("https://api.example/app228.php/Public/sendCode");
        params.addBodyParameter("username", username);
        params.addBodyParameter("verification_code", code);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Info info = new Gson().fromJson(result, Info.class);
                int flag = info.getFlag();
                // A flag of 1 means the code was sent: the dialog closes, the server message is
                // shown, and the code button is handed to a new CountDownButtonHelper with no
                // finish listener.
                if (flag == 1) {
                    dialog.dismiss();
                    DToastUtil.toastS(LoginActivity.this, info.getMsg());
                    CountDownButtonHelper helper = new CountDownButtonHelper(mBtnVerficationCode, "获取验证码", 60, 1);
                    helper.setOnFinishListener(null);
                    helper.start();
                } else {
                    // Any other flag only shows the server message, and the verification dialog
                    // stays open.
                    DToastUtil.toastS(LoginActivity.this, info.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                DToastUtil.toastS(LoginActivity.this, "验证码发送失败，请稍后重试");
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                stopProgressDialog();
            }
        });
    }

    //是否打开密码登录按钮
    private void isOpenPwdLogin() {
        startProgressDialog();
        RequestParams params = new RequestParams("https://api.example/app228.php/public/is_password");
        // The body parameter type "1" is sent with the query.
        params.addBodyParameter("type", "1");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Info info = new Gson().fromJson(result, Info.class);
                // A server value of "0" hides the password-login link; any other value shows it.
                // On error nothing happens, so the link keeps its last visibility.
                tv_account_pwd_login.setVisibility(info.getInfo().equals("0") ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFinished() {
                stopProgressDialog();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }
        });
    }

    //登录
    private void loginNet(final String username, final String VerificationCode) {
        // The device id arrives asynchronously, so the progress dialog, the request and the Prefs
        // write all happen inside this callback.
        DeviceUtils.getDeviceId(this, new DeviceUtils.DeviceIdCallback() {
            @Override
            public void callBack(String deviceId) {
                startProgressDialog();
                RequestParams requestParams = new RequestParams("https://api.example/app228.php/Public/newlogin");
                try {
                    // The payload holds the phone, an empty string, the platform "Android", the
                    // push registration id, the device model plus system version, the app
                    // versionName, the SMS code and the device id. If getPackageInfo throws, the
                    // catch below swallows it, "value" is never added, and the request is still
                    // sent.
                    LoginBean loginBean = new LoginBean(username, "", "Android",
                            JPushInterface.getRegistrationID(App.APP_CONTEXT), ToolsUtil.getSystemModel() + ToolsUtil.getSystemVersion(), getPackageManager().getPackageInfo(getPackageName(), 0).versionName,
                            VerificationCode, deviceId);
                    // The invitation text is sent even when the field is hidden, in which case it
                    // is usually empty.
                    loginBean.setInvite_code(mEtInvitationCode.getText().toString());
                    String param = new Gson().toJson(loginBean);
                    Logger.d(param);
                    // The serialized JSON is passed through EntryptUtils.encode and sent as the
                    // single "value" parameter.
                    requestParams.addParameter("value", EntryptUtils.encode(param));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String base64 = Base64.encodeToString(username.getBytes(), Base64.DEFAULT);
                String base64_vrf = Base64.encodeToString(VerificationCode.getBytes(), Base64.DEFAULT);
                // The Base64 username is stored before the server answers, so it is written even
                // when login then fails.
                Prefs.with(context).write("usernameBase64", base64);

                HttpUtils.post(requestParams, new Callback.CommonCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        Logger.json(result);
                        try {
                            JSONObject object = new JSONObject(result);
                            int flag = object.getInt("flag");
                            // Only flag 1 counts as success; the whole body is then parsed a
                            // second time into UserResponse for the user fields.
                            if (flag == 1) {
                                UserResponse userResponse = new Gson().fromJson(result, UserResponse.class);

                                // The session id is read from xUtils' shared cookie store after
                                // the response. If several cookies are named PHPSESSID, each
                                // overwrites "session_id", so the last one in the list wins.
                                DbCookieStore instance = DbCookieStore.INSTANCE;
                                List<HttpCookie> cookies = instance.getCookies();
                                for (int i = 0; i < cookies.size(); i++) {
                                    HttpCookie cook = cookies.get(i);
                                    String name = cook.getName();
                                    if ("PHPSESSID".equals(name)) {
                                        String value = cookies.get(i).getValue();
                                        Prefs.with(context).write("session_id", value);
                                        Logger.d("onSuccess: session_id saved");
                                    }
                                }
                                // These keys record the login state; onCreate reads "username"
                                // back to prefill the number field on the next visit.
                                Prefs.with(context).writeBoolean("isLogin", true);
                                Prefs.with(context).write("userId", userResponse.getInfo().getUser_id());
                                Prefs.with(context).write("username", username);
                                Prefs.with(context).write("token", userResponse.getInfo().getToken());
                                Prefs.with(context).writeBoolean("isVip", userResponse.getInfo().isVip());

                                //推送服务，设置用户别名
                                JPushInterface.deleteAlias(context, Integer.parseInt(userResponse.getInfo().getUser_id()));
                                // The push alias is set to the user id, so pushes can target this
                                // account on this device.
                                JPushInterface.setAlias(context, 0, userResponse.getInfo().getUser_id());
                                hintKbTwo();
                                new GetOsxToken(context).synchronizationId("", false);
                                // RESULT_OK tells the activity that launched login that it
                                // succeeded before this screen closes.
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                // On a non-1 flag the server's "msg" is shown. A JSONException,
                                // for example a missing "flag" or "msg", is only printed, and no
                                // toast appears.
                                JSONObject object1 = new JSONObject(result);
                                String msg = object1.getString("msg");
                                DToastUtil.toastS(LoginActivity.this, msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        // Network or server errors show a generic retry toast; the fields keep
                        // their input.
                        DToastUtil.toastS(LoginActivity.this, "登录失败，请检查网络后重试");
                    }

                    @Override
                    public void onCancelled(CancelledException cex) {
                    }

                    @Override
                    public void onFinished() {
                        // Runs after success, error or cancel, so the dialog opened in the
                        // device-id callback is always closed.
                        stopProgressDialog();
                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The password screen returns RESULT_OK after its own login, so this screen closes too and
        // the caller sees the stack as logged in.
        if (requestCode == Const.request_finish_flag && resultCode == RESULT_OK) {
            finish();
        }
    }

}
