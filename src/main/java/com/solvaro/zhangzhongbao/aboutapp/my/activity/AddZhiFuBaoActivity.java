/*
 * Collects an Alipay account and the holder's real name, rejects either one when it is blank after
 * trimming, and posts both to the add-account endpoint. The reply is parsed as Info and its
 * message is toasted whatever the flag, so on a refusal the user sees the server's reason while
 * the screen stays open with the typed values.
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
 * Adds an Alipay account (account and real name). Flag 1 closes the screen; the list that opened
 * it reloads on return.
 */
public class AddZhiFuBaoActivity extends BaseActy {

    private EditText mEdtAccount;
    private EditText mEdtRealname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_zhi_fu_bao);
        ((TextView) findViewById(R.id.title)).setText("添加支付宝");
        findViewById(R.id.go_back).setOnClickListener(v -> finish());
        mEdtAccount = findViewById(R.id.edt_zhi_fu_bao_account);
        mEdtRealname = findViewById(R.id.edt_zhi_fu_bao_name);
        findViewById(R.id.btn_add_zhi_fu_bao_sure).setOnClickListener(v -> addAccount());
    }

    /**
     * Both fields are trimmed first, so an input of only spaces counts as empty and stops here
     * with a toast before any request is made.
     */
    private void addAccount() {
        String account = mEdtAccount.getText().toString().trim();
        String realname = mEdtRealname.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            DToastUtil.toastS(this, "请填写支付宝账号");
            return;
        }
        if (TextUtils.isEmpty(realname)) {
            DToastUtil.toastS(this, "请填写真实姓名");
            return;
        }
        // The two values travel as form body fields of a POST; the reply is read as plain JSON,
        // without the decode step that the list screens apply.
        RequestParams params = new RequestParams(Url.URL_MAIN + Url.MEMBER_ADD_ALIACCOUNT);
        params.addBodyParameter("account", account);
        params.addBodyParameter("realname", realname);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Info info = new Gson().fromJson(result, Info.class);
                DToastUtil.toastS(AddZhiFuBaoActivity.this, info.getMsg());
                // Only flag 1 counts as success; RESULT_OK lets the caller tell a saved account
                // from a back press, which returns the default cancel result.
                if (info.getFlag() == 1) {
                    setResult(RESULT_OK);
                    finish();
                }
            }

            // Request errors, cancellation and completion are ignored here, so a failed request
            // gives no feedback and the user can simply tap again.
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
