/*
 * Checks by SMS that the user controls a phone number, then opens the pay-password screen.
 * sendCode asks the server to text a code to the number in the field; checkCode posts that number
 * with the typed code, and flag 1 starts SetPayPswActivity for a result. The number is read from
 * the field on each call, so editing it between the two requests checks a different number than
 * the one that got the code.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.bean.Info;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.http.Url;
import com.solvaro.zhangzhongbao.utils.DToastUtil;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * Verifies the account's phone by an SMS code before the pay password is set. The phone comes
 * from the "username" extra; "type" is handed on to SetPayPswActivity. When the password has been
 * set, RESULT_OK goes back to the caller.
 */
public class VerifyPhoneActivity extends BaseActy {

    /**
     * Request code for SetPayPswActivity; onActivityResult matches it to know the password step
     * has ended.
     */
    public static final int CLOSE = 10;
    private EditText mEdtPhone;
    private EditText mEdtCode;
    /**
     * Defaults to 0 when no "type" extra was given, and is forwarded unchanged.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_phone);
        ((TextView) findViewById(R.id.title)).setText("验证手机号");
        findViewById(R.id.go_back).setOnClickListener(v -> finish());
        type = getIntent().getIntExtra("type", 0);
        mEdtPhone = findViewById(R.id.edt_phone_number);
        mEdtCode = findViewById(R.id.edt_code);
        // Pre-fills the field, but the user may still edit it.
        String username = getIntent().getStringExtra("username");
        if (username != null) {
            mEdtPhone.setText(username);
        }
        findViewById(R.id.tv_get_code).setOnClickListener(v -> sendCode());
        findViewById(R.id.btn_next_move).setOnClickListener(v -> checkCode());
    }

    /**
     * Trimmed on each read, so leading or trailing spaces never reach the server.
     */
    private String phone() {
        return mEdtPhone.getText().toString().trim();
    }

    /**
     * Only emptiness is checked; the number's format is left to the server, whose message is
     * toasted on any reply.
     */
    private void sendCode() {
        if (TextUtils.isEmpty(phone())) {
            DToastUtil.toastS(this, "请输入手机号");
            return;
        }
        RequestParams params = new RequestParams(Url.URL_MAIN + Url.MEMBER_SEND_CODE);
        params.addBodyParameter("phone", phone());
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                DToastUtil.toastS(VerifyPhoneActivity.this, new Gson().fromJson(result, Info.class).getMsg());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                DToastUtil.toastS(VerifyPhoneActivity.this, "网络错误，验证码发送失败");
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
     * The phone field is not checked here; an empty number is sent as is and the server's reply
     * decides.
     */
    private void checkCode() {
        String code = mEdtCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            DToastUtil.toastS(this, "请输入验证码");
            return;
        }
        RequestParams params = new RequestParams(Url.URL_MAIN + Url.MEMBER_CHECK_CODE);
        params.addBodyParameter("phone", phone());
        params.addBodyParameter("code", code);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Info info = new Gson().fromJson(result, Info.class);
                // On success nothing is toasted and this screen stays below SetPayPswActivity so
                // that its result comes back here.
                if (info.getFlag() == 1) {
                    Intent intent = new Intent(VerifyPhoneActivity.this, SetPayPswActivity.class);
                    intent.putExtra("type", type);
                    startActivityForResult(intent, CLOSE);
                } else {
                    DToastUtil.toastS(VerifyPhoneActivity.this, info.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                DToastUtil.toastS(VerifyPhoneActivity.this, "网络错误，验证失败");
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and RESULT_OK are required, so backing out of the password screen
        // leaves the user here to retry instead of closing this step too.
        if (requestCode == CLOSE && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
