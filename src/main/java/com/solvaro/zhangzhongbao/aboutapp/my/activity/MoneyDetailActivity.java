/*
 * Shows one wallet record passed in the intent: its name, the signed amount, the time and the
 * balance after it. When the extra is missing the screen keeps only its title and back button.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.bean.MoneyList;

/**
 * One wallet record, handed over by WalletDetailActivity as the Serializable "responseBean".
 */
public class MoneyDetailActivity extends BaseActy {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money_detail);
        ((TextView) findViewById(R.id.title)).setText("明细详情");
        findViewById(R.id.go_back).setOnClickListener(v -> finish());
        // The cast expects exactly MoneyList.ResponseBean; any other Serializable under this key
        // would throw a ClassCastException.
        MoneyList.ResponseBean bean = (MoneyList.ResponseBean) getIntent().getSerializableExtra("responseBean");
        if (bean == null) {
            return;
        }
        ((TextView) findViewById(R.id.tv_money_detail_name)).setText(bean.getName());
        // Types 1 and 3 are income and 2 is spending, as in the wallet list.
        String types = bean.getTypes();
        ((TextView) findViewById(R.id.tv_money_detail_money)).setText("2".equals(types) ? "－  ¥" + bean.getSpend() : "＋  ¥" + bean.getIncome());
        ((TextView) findViewById(R.id.tv_money_detail_time)).setText(bean.getAdd_time());
        ((TextView) findViewById(R.id.tv_money_detail_yue)).setText("余额:  " + bean.getYue());
    }
}
