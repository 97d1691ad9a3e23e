package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.os.Bundle;
import android.widget.TextView;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseActy;

/**
 * An exhibition order, opened from the exhibition order lists (exhfragment) with its order id
 * under "id"; it shows that order number.
 */
public class ExhOrderDetailsActivity extends BaseActy {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exh_order_details);
        ((TextView) findViewById(R.id.title)).setText("订单详情");
        ((TextView) findViewById(R.id.exh_order_id)).setText("订单号：" + getIntent().getStringExtra("id"));
        findViewById(R.id.go_back).setOnClickListener(v -> finish());
    }
}
