/*
 * Resets an account password in two server steps guarded by SMS verification. Tapping the code
 * button checks the phone number and shows a picture verification dialog. Its answer goes to the
 * server, which texts a code, and a countdown then starts on that button. Tapping the
 * find-password button checks the phone, code and new password locally. It then sends the entered
 * code for checking and posts the new password only if that check passes; the page closes once the
 * server confirms.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.bean.Info;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.http.VertifyCodeNet;
import com.solvaro.zhangzhongbao.utils.CountDownButtonHelper;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.L;
import com.solvaro.zhangzhongbao.utils.ValidateUtils;

import org.apache.commons.lang.StringUtils;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 忘记密码页面
 */
public class ForgetPasswordActivity extends BaseActy {

    @BindView(R.id.et_account_activity_forget_password)
    EditText etAccount;
    @BindView(R.id.et_auth_code_activity_forget_password)
    EditText etAuthCode;
    @BindView(R.id.btn_obtain_auth_code_activity_forget_password)
    Button btnObtainAuthCode;
    @BindView(R.id.et_password_activity_forget_password)
    EditText etPassword;
    @BindView(R.id.btn_find_password_activity_forget_password)
    Button btnFindPassword;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;

    private Context context;

    @OnClick({R.id.iv_common_back, R.id.btn_obtain_auth_code_activity_forget_password, R.id.btn_find_password_activity_forget_password})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                finish();
                break;
            // Checks run in order and stop at the first failure with one toast: phone format,
            // non-empty code, then the password rule in ValidateUtils.
            case R.id.btn_find_password_activity_forget_password:
                String account = etAccount.getText().toString();
                String authCode = etAuthCode.getText().toString();
                String password = etPassword.getText().toString();
                if (!ValidateUtils.isMobile(account)){
                    DToastUtil.toastS(this, "请输入正确的手机号！");
                    break;
                }
                if (StringUtils.isEmpty(authCode)){
                    DToastUtil.toastS(this, "请输入手机验证码");
                    break;
                }
                if (!ValidateUtils.isPassword(password)){
                    DToastUtil.toastS(this, "请输入6-12位数字或字母密码");
                    break;
                }
                // Only the password is passed on; the check request reads the code again from its
                // field.
                netCheckSmsCodeAndChangePwd(password);
                break;
            case R.id.btn_obtain_auth_code_activity_forget_password:
                final String etphone = etAccount.getText().toString().trim();
                if (!ValidateUtils.isMobile(etphone)) {
                    DToastUtil.toastS(this, "请输入正确的手机号！");
                    // return has the same effect as break here, since nothing follows the switch.
                    return;
                }
                // The SMS request waits for the picture code; the dialog is handed on so that it
                // is dismissed only when the server reports flag 1.
                new VertifyCodeNet().vertifyPic(this, new VertifyCodeNet.INetSuccess() {
                    @Override
                    public void vertifyCode(Dialog dialog, String code) {
                        netSendSms(etphone,dialog,code);
                    }
                });
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        ButterKnife.bind(this);
        context = this;
        setImmersePaddingTop();
        tv_common_title.setText("忘记密码");
    }

    /**
     * Disables the code button while the request runs to block repeat taps; onFinished re-enables
     * it and hides the progress dialog whether the request succeeded or failed.
     */
    private void netSendSms(String phone, final Dialog dialog, String verificationCode) {
        btnObtainAuthCode.setEnabled(false);
        startProgressDialog();
        RequestParams reqObtainSmsCode = new RequestParams("https://api.example/app228.php/Public/sendCodeFind");
        reqObtainSmsCode.addBodyParameter("username", phone);
        reqObtainSmsCode.addBodyParameter("verification_code", verificationCode);
        HttpUtils.post(reqObtainSmsCode, new Callback.CommonCallback<String>() {
            @Override
            public void onCancelled(CancelledException arg0) {
            }
            @Override
            public void onError(Throwable arg0, boolean arg1) {
                DToastUtil.toastS(ForgetPasswordActivity.this, "网络错误，请稍后重试");
            }
            @Override
            public void onFinished() {
                btnObtainAuthCode.setEnabled(true);
                stopProgressDialog();
            }
            @Override
            public void onSuccess(String json) {
                L.e("ForgetPwd onSuccess");
                Logger.json(json);
                Gson gson = new Gson();
                Info info = gson.fromJson(json, Info.class);
                // Flag 1 means the server sent the code; any other value shows the server's
                // message and leaves the picture dialog open.
                if (info.getFlag() == 1) {//获取验证码成功
                    dialog.dismiss();//关闭验证码对话框
                    startCountDown();
                } else {//获取验证码失败
                    DToastUtil.toastS(ForgetPasswordActivity.this,info.getMsg());
                }
            }
        });
    }

    /**
     * First reset step: posts the entered code as linecode, and on flag 1 goes on to
     * netReChangePwd with the password checked in onClick.
     */
    private void netCheckSmsCodeAndChangePwd(final String pwd) {
        startProgressDialog();
        RequestParams entity = new RequestParams("https://api.example/app228.php/Public/checkLineCodeFind");
        String checkCode = etAuthCode.getText().toString().trim();
        entity.addBodyParameter("linecode", checkCode);
        HttpUtils.post(entity, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The progress dialog is hidden here and in onError, because onFinished is empty
                // in this request.
                stopProgressDialog();
                Gson gson = new Gson();
                Info info = gson.fromJson(result, Info.class);
                if (info.getFlag() == 1) {
                    netReChangePwd(pwd);
                } else {
                    DToastUtil.toastS(ForgetPasswordActivity.this, info.getMsg());
                }
            }

            @Override
            public void onError(Throwable arg0, boolean arg1) {
                stopProgressDialog();
                DToastUtil.toastS(ForgetPasswordActivity.this, "网络错误，请稍后重试");
            }

            @Override
            public void onCancelled(CancelledException arg0) {
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Second step: posts the same password as both password and repassword. On flag 1 it shows the
     * server message and closes the page; otherwise it only shows the message.
     */
    private void netReChangePwd(String pwd) {
        RequestParams entity = new RequestParams("https://api.example/app228.php/Public/findPw");
        entity.addBodyParameter("password", pwd);
        entity.addBodyParameter("repassword", pwd);
        HttpUtils.post(entity, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Gson gson = new Gson();
                Info info = gson.fromJson(result, Info.class);
                if (info.getFlag() == 1) {//设置密码成功
                    DToastUtil.toastS(ForgetPasswordActivity.this,info.getMsg());
                    finish();
                } else {
                    DToastUtil.toastS(ForgetPasswordActivity.this,info.getMsg());
                }
            }

            @Override
            public void onError(Throwable arg0, boolean arg1) {
            }

            @Override
            public void onCancelled(CancelledException arg0) {
            }

            @Override
            public void onFinished() {
                // Runs after either success or error, so the progress dialog is hidden in both
                // cases.
                stopProgressDialog();
            }
        });
    }
    //发送验证码成功后开始倒计时
    CountDownButtonHelper countHelper;

    /**
     * Called from the SMS success path; each call creates a new helper on the code button and
     * stores it so that onDestroy can cancel it.
     */
    public void startCountDown() {
        countHelper = new CountDownButtonHelper(btnObtainAuthCode, "获取验证码", 60, 1);
        countHelper.setOnFinishListener(() -> {
        });
        countHelper.start();

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // countHelper is still null if no code was ever sent, so the check skips the cancel in
        // that case.
        if (countHelper != null) {
            countHelper.cancel();//销毁倒计时
        }
    }

}
