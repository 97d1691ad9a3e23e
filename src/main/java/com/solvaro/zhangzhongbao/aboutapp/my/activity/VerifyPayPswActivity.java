/*
 * Takes the pay password chosen on the previous screen, asks for it a second time, and posts it
 * once both entries agree. A password that is missing or not six characters long closes the screen
 * on the first press, since there is nothing valid to confirm.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.os.Bundle;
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
 * Second step of setting the pay password: the password from SetPayPswActivity ("passWord") is
 * entered again and, when both match, saved (Url.MEMBER_UPDATE_PAYCODE). Flag 1 returns RESULT_OK,
 * which closes the steps before it as well.
 */
public class VerifyPayPswActivity extends BaseActy {

    private EditText mEdtPayPsw;
    /**
     * Read once in onCreate; stays null when the extra is absent.
     */
    private String passWord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_psw);
        ((TextView) findViewById(R.id.title)).setText("确认支付密码");
        findViewById(R.id.go_back).setOnClickListener(v -> finish());
        passWord = getIntent().getStringExtra("passWord");
        mEdtPayPsw = findViewById(R.id.edt_pay_psw);
        findViewById(R.id.btn_next_move).setOnClickListener(v -> savePayPsw());
    }

    private void savePayPsw() {
        String again = mEdtPayPsw.getText().toString().trim();
        // Checked on the press rather than in onCreate, so the screen opens normally and only
        // closes, without RESULT_OK, when confirming. Length counts characters, so "12345" and a
        // seven-character value both fail.
        if (passWord == null || passWord.length() != 6) {
            DToastUtil.toastS(this, "请输入6位支付密码");
            finish();
            return;
        }
        // passWord is known to be non-null here, so equals is called on it; a mismatch with the
        // trimmed second entry keeps the screen open for another try.
        if (!passWord.equals(again)) {
            DToastUtil.toastS(this, "两次输入的密码不一致");
            return;
        }
        RequestParams params = new RequestParams(Url.URL_MAIN + Url.MEMBER_UPDATE_PAYCODE);
        // The re-entered value is sent, which equals passWord by the check above.
        params.addBodyParameter("paycode", again);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Info info = new Gson().fromJson(result, Info.class);
                DToastUtil.toastS(VerifyPayPswActivity.this, info.getMsg());
                // Any other flag only toasts the server message and stays here.
                if (info.getFlag() == 1) {
                    setResult(RESULT_OK);
                    finish();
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
}
