/*
 * Collects a pay password, checks its length on the device, then posts it to the server. The
 * screen closes with RESULT_OK only when the reply's flag is 1. On any other flag the field is
 * cleared and the server's message is shown. On a network error only a toast appears and the typed
 * text stays. A caller learns of success and nothing else; leaving by the back button returns no
 * RESULT_OK.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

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
 * Asks for the 6-digit pay password before taking cash. The server checks it
 * (Url.MEMBER_CHECK_OLD_PAYCODE); flag 1 returns RESULT_OK to the caller.
 */
public class VerifyPswActivity extends BaseActy {

    private EditText mEdtPayPsw;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_psw);
        ((TextView) findViewById(R.id.title)).setText("验证支付密码");
        findViewById(R.id.go_back).setOnClickListener(v -> finish());
        mEdtPayPsw = findViewById(R.id.edt_pay_psw);
        findViewById(R.id.btn_next_move).setOnClickListener(v -> checkPayPsw());
    }

    /**
     * The isEmpty test is already covered by length != 6. For example "12345" or "1234567" gets
     * the toast and sends no request. trim drops surrounding spaces before the length is counted.
     */
    private void checkPayPsw() {
        String paycode = mEdtPayPsw.getText().toString().trim();
        if (TextUtils.isEmpty(paycode) || paycode.length() != 6) {
            DToastUtil.toastS(this, "请输入6位支付密码");
            return;
        }
        RequestParams params = new RequestParams(Url.URL_MAIN + Url.MEMBER_CHECK_OLD_PAYCODE);
        params.addBodyParameter("paycode", paycode);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Info info = new Gson().fromJson(result, Info.class);
                // Any flag other than 1 counts as a refusal, whatever its value.
                if (info.getFlag() == 1) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    // Clearing the field makes the user type all six digits again before the next
                    // request.
                    mEdtPayPsw.setText("");
                    DToastUtil.toastS(VerifyPswActivity.this, info.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                DToastUtil.toastS(VerifyPswActivity.this, "网络异常，请稍后重试");
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }
}
