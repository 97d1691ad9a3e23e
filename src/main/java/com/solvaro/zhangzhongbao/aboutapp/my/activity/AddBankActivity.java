package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.utils.DToastUtil;

/**
 * 添加银行卡, first step: the card holder and card number are entered here and VerifyIdentityActivity
 * checks the card and binds it. The payment extras that this screen was opened with (order,
 * money, successStatus, mcc, ...) are handed on unchanged.
 */
public class AddBankActivity extends BaseActy {

    private EditText mEdtName;
    private EditText mEdtAccount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank);
        ((TextView) findViewById(R.id.title)).setText("添加银行卡");
        findViewById(R.id.go_back).setOnClickListener(v -> finish());
        mEdtName = findViewById(R.id.edt_bank_user_name);
        mEdtAccount = findViewById(R.id.edt_bank_account);
        findViewById(R.id.btn_next_move).setOnClickListener(v -> next());
    }

    private void next() {
        String name = mEdtName.getText().toString().trim();
        String account = mEdtAccount.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            DToastUtil.toastS(this, "请填写持卡人姓名");
            return;
        }
        if (account.length() < 16 || account.length() > 19) {
            DToastUtil.toastS(this, "银行卡长度不正确");
            return;
        }
        Intent intent = new Intent(this, VerifyIdentityActivity.class);
        intent.putExtras(getIntent());
        intent.putExtra("account", account);
        intent.putExtra("account_name", name);
        startActivity(intent);
    }
}
