/*
 * Shows a screen with a title, a back button, and a tab bar over a ViewPager of three order-list
 * fragments: all orders, refunded and paid. onCreate sets the layout, binds the views, and then
 * calls initviews, which fills the pager and links the tabs to it.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.IndexFrag.adapter.IndexFragTablayoutPagerAdapter;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.views.AndroidBug54971Workaround;

import java.util.ArrayList;
import java.util.List;

public class BusinessOrderActivity extends BaseActy {

    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.business_tab)
    TabLayout business_tab;
    @BindView(R.id.business_viewpager)
    ViewPager business_viewpager;
    @BindView(R.id.title)
    TextView title;

    private ArrayList<Fragment> fragments = new ArrayList<>();
    private List<String> title_list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_business_order);
        AndroidBug54971Workaround.assistActivity(findViewById(R.id.content));
        // Binding comes after setContentView because the views are looked up in the window's
        // content.
        ButterKnife.bind(this);

        initviews();
    }

    private void initviews() {
        title.setText("业务订单");
        DisplayUtil.expandViewTouchDelegate(go_back, 60, 60, 60, 60);

        // Fragments and titles are added in matching order, so each tab label pairs with the
        // fragment at the same index.
        fragments.add(new BusinessAllOrderFragment());
        fragments.add(new BusinessRefundedFragment());
        fragments.add(new BusinessPayedFragment());

        title_list.add("全部");
        title_list.add("已退");
        title_list.add("已付款");

        business_viewpager.setAdapter(new IndexFragTablayoutPagerAdapter(getSupportFragmentManager(), fragments, title_list));
        // With a limit of 1, the pager keeps the page on each side of the current one.
        // Neighbouring fragments are therefore created, and start their first request, before they
        // are shown.
        business_viewpager.setOffscreenPageLimit(1);
        business_tab.setupWithViewPager(business_viewpager);
    }

    /**
     * The back button closes the screen.
     */
    @OnClick(R.id.go_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
