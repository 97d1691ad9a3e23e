/*
 * Shows the investment screen with its title set and a back icon that closes it; the shown code
 * loads nothing beyond the layout.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.adapter.AdapterMyInvestment;
import com.solvaro.zhangzhongbao.aboutapp.nongye.order.fragment.OrderListFragment;
import com.solvaro.zhangzhongbao.app.BaseActy;

public class MyInvestActivity extends BaseActy {

    @BindView(R.id.tv_common_title)
    TextView tv_common_title;//标题
    private Context context;
    private AdapterMyInvestment adapter;
    private OrderListFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_invest);
        // Binding follows setContentView so the title view exists before setText is called on it.
        ButterKnife.bind(this);
        setImmersePaddingTop();
        tv_common_title.setText("我的投资");
        initView();
    }

    /**
     * Only the back icon is wired to this handler by the binding; finishing returns to the
     * previous screen.
     */
    @OnClick({R.id.iv_common_back})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_common_back) {
            finish();
        }
    }

    private void initView() {
        context = this;


    }


}
