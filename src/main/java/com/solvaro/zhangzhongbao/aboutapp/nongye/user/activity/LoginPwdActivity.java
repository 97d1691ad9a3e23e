/*
 * Password login screen. It prefills the account and password from preferences and lets the user
 * toggle password visibility. On login it builds a JSON LoginBean with device and push
 * identifiers, sends it as the encoded "value" parameter and, when the reply's flag is 1, stores
 * session, user and token data before finishing with RESULT_OK. Control runs from onClick to
 * loginNet, which waits for DeviceUtils to hand back a device id, then posts through HttpUtils and
 * handles the reply in the callback. The isPsw flag is shared by initView and updateEyeView and
 * must match the transformation currently on the password field.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.view.View;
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
import com.solvaro.zhangzhongbao.aboutapp.nongye.user.bean.UserResponse;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.bean.LoginBean;
import com.solvaro.zhangzhongbao.http.GetOsxToken;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.DeviceUtils;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;
import com.solvaro.zhangzhongbao.utils.L;
import com.solvaro.zhangzhongbao.utils.ToastUtil;
import com.solvaro.zhangzhongbao.utils.ToolsUtil;
import com.solvaro.zhangzhongbao.views.ClearableEditText;

import es.dmoral.prefs.Prefs;

import java.net.HttpCookie;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.http.cookie.DbCookieStore;

public class LoginPwdActivity extends BaseActy {

    @BindView(R.id.et_account)
    ClearableEditText et_account;
    @BindView(R.id.et_password)
    ClearableEditText et_password;
    @BindView(R.id.tv_auth_code_login)
    TextView tv_auth_code_login;
    private Context context;
    @BindView(R.id.iv_eye)
    ImageView iv_eye;
    /**
     * True while the password field masks its text; only updateEyeView flips it, together with the
     * transformation and the icon, so changing it anywhere else would put the eye icon out of step
     * with the field.
     */
    private boolean isPsw;
    String imei;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_pwd);
        ButterKnife.bind(this);
        context = this;
        setImmersePaddingTop();
        initView();
    }

    private void initView() {
        isPsw = true;
        // Starting masked makes the field agree with isPsw = true before the first eye click.
        et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // These keys are written by a successful login in loginNet, so the fields show the last
        // account and password that logged in from this screen.
        String name = Prefs.with(context).read("username");
        et_account.setText(name);
        String pwd = Prefs.with(context).read("password");
        et_password.setText(pwd);
    }

    @OnClick({R.id.btn_login, R.id.iv_back_activity_login, R.id.iv_eye, R.id.tv_forget_pwd, R.id.tv_auth_code_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // Both values are trimmed, so surrounding spaces never reach loginNet; only the
                // password is checked for emptiness there.
                loginNet(et_account.getText().toString().trim(), et_password.getText().toString().trim());
                break;
            case R.id.iv_back_activity_login:
                hintKbTwo();
                finish();
                break;
            case R.id.iv_eye:
                updateEyeView(et_password, iv_eye);
                break;
            case R.id.tv_forget_pwd:
                startActivity(new Intent(this, ForgetPasswordActivity.class));
                // Clearing runs after the forgot-password screen is started, so returning here
                // shows empty inputs with focus on the account field.
                clearEditText();
                break;
            case R.id.tv_auth_code_login:
                // No finish here, so this screen stays on the back stack beneath the code-login
                // screen.
                startActivity(new Intent(this, LoginActivity.class));
                break;
        }
    }

    private void clearEditText() {
        et_account.setText("");
        et_password.setText("");
        et_account.requestFocus();
    }

    private void updateEyeView(final EditText editText, final ImageView imageView) {
        // Example: the first click, with isPsw true, shows plain text with the open-eye icon and
        // sets isPsw false; the second click restores masking and the closed-eye icon.
        if (isPsw) {
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            imageView.setBackgroundResource(R.mipmap.ic_pwd_eye);
            isPsw = false;
        } else {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            imageView.setBackgroundResource(R.mipmap.ic_pwd_close_eye);
            isPsw = true;
        }
    }

    /**
     * 网络请求，账号密码登录
     *
     * @param phone 账号
     * @param pwd   密码
     */
    private void loginNet(final String phone, final String pwd) {
        // Only the trimmed password is checked; an empty account still goes on to the request.
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.toastShort("密码不能为空");
            return;
        }
        // The request is built and sent only inside this callback, so nothing goes out until
        // DeviceUtils delivers a device id.
        DeviceUtils.getDeviceId(this, new DeviceUtils.DeviceIdCallback() {
            @Override
            public void callBack(String deviceId) {
                RequestParams params = new RequestParams("https://api.example/app228.php/Public/newlogin");
                try {
                    String jpushId = JPushInterface.getRegistrationID(App.APP_CONTEXT);
                    L.e("jpushid打印---" + jpushId + ",设备id：" + deviceId);
                    Gson gson = new Gson();
                    // LoginBean collects the account, password, platform label, push registration
                    // id, model plus OS version, app version name and device id; the JSON is
                    // passed through EntryptUtils.encode and becomes the only request parameter.
                    String string = gson.toJson(new LoginBean(phone, pwd,
                            "Android", jpushId, ToolsUtil.getSystemModel() + ToolsUtil.getSystemVersion(),
                            getPackageManager().getPackageInfo(getPackageName(), 0).versionName,
                            "", deviceId));
                    params.addParameter("value", EntryptUtils.encode(string));

                } catch (Exception e) {
                    // If anything in the block throws, for example NameNotFoundException from
                    // getPackageInfo, the trace is printed and the request is still posted,
                    // without the "value" parameter.
                    e.printStackTrace();
                }
                // The Base64 copies are written before the reply arrives, so they are stored even
                // when the login fails; Base64.DEFAULT ends its output with a newline.
                final String name = Base64.encodeToString(phone.getBytes(), Base64.DEFAULT);
                final String pass = Base64.encodeToString(pwd.getBytes(), Base64.DEFAULT);
                Prefs.with(context).write("usernameBase64", name);
                Prefs.with(context).write("passwordBase64", pass);
                HttpUtils.post(params, new Callback.CommonCallback<String>() {
                    @Override
                    public void onSuccess(String resultObj) {
                        Logger.json(resultObj);
                        Gson gson = new Gson();
                        try {
                            JSONObject jsonObject = new JSONObject(resultObj);
                            // getInt throws JSONException when "flag" is missing or not numeric;
                            // the catch below swallows it and no toast is shown.
                            int flag = jsonObject.getInt("flag");

                            if (flag == 1) {
                                UserResponse response = gson.fromJson(resultObj, UserResponse.class);
                                //获取session值，以供获取数据http接口判断
                                List<HttpCookie> cooies = DbCookieStore.INSTANCE.getCookies();
                                // Every cookie is scanned, and each PHPSESSID match overwrites
                                // "session_id", so if several exist the last one in the list is
                                // kept.
                                for (int i = 0; i < cooies.size(); i++) {
                                    HttpCookie cookie = cooies.get(i);
                                    if ("PHPSESSID".equals(cookie.getName())) {
                                        String value = cookie.getValue();
                                        Prefs.with(context).write("session_id", value);
                                        Logger.d("onSuccess: session_id saved");
                                    }
                                }
                                Prefs.with(context).writeBoolean("isLogin", true);
                                Prefs.with(context).write("userId", response.getInfo().getUser_id());
                                // The trimmed account and password are stored as typed; initView
                                // reads them back to prefill the fields on the next visit.
                                Prefs.with(context).write("username", phone);
                                Prefs.with(context).write("password", pwd);
                                Prefs.with(context).write("token", response.getInfo().getToken());
                                Prefs.with(context).writeBoolean("isVip", response.getInfo().isVip());
                                //删除并重新设置别名，极光推送
                                JPushInterface.deleteAlias(context, Integer.parseInt(response.getInfo().getUser_id()));
                                JPushInterface.setAlias(context, 0, response.getInfo().getUser_id());
                                hintKbTwo();
                                new GetOsxToken(LoginPwdActivity.this).synchronizationId("", false);
                                // RESULT_OK tells a caller that started this screen for a result
                                // that the login succeeded.
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                // For any flag other than 1 the server's "msg" text is shown; a
                                // missing "msg" throws and is swallowed with no toast.
                                String msg = new JSONObject(resultObj).getString("msg");
                                DToastUtil.toastS(LoginPwdActivity.this, msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        // Any request failure shows a fixed network-failure toast; cancellation
                        // and completion need no handling here.
                        DToastUtil.toastS(LoginPwdActivity.this, "登录失败，请检查网络后重试");
                    }

                    @Override
                    public void onCancelled(Callback.CancelledException cex) {
                    }

                    @Override
                    public void onFinished() {
                    }
                });
            }

        });
    }
}
