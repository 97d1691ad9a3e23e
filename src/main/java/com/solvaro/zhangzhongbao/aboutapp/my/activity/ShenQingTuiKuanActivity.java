/*
 * Shows a refund request screen with two tabs, one for a refund and one for a return, each backed
 * by its own fragment in a ViewPager. onCreate binds the views, sets the title, enlarges the back
 * button's touch area, then builds the fragments, tab titles and adapter. The fragment list and
 * the title list are built in the same order, so index 0 is the refund page and index 1 is the
 * return page.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.content.Context;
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
import com.solvaro.zhangzhongbao.aboutapp.main.adapter.ViewPagerYHQFragmentAdapter;
import com.solvaro.zhangzhongbao.aboutapp.my.fragment.TuiHuoFragment;
import com.solvaro.zhangzhongbao.aboutapp.my.fragment.TuiKuanFragment;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class ShenQingTuiKuanActivity extends BaseActy {

    @BindView(R.id.tab_goods)
    TabLayout mTabGoods;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.go_back)
    ImageView go_back;
    private Context mContext;
    private ViewPagerYHQFragmentAdapter fragmentPagerAdapter;
    private List<Fragment> listFragments;
    private List<String> listTitles;
    TuiKuanFragment mTuiKuanFragment; // 退款
    TuiHuoFragment mTuiHuoFragment; // 退货


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shen_qing_tui_kuan);
        mContext = this;
        // Binding must follow setContentView, because title and go_back are used right after it.
        ButterKnife.bind(this);
        title.setText("申请退款");
        // Extends the back button's touch area by 60 on each side through DisplayUtil.
        DisplayUtil.expandViewTouchDelegate(go_back, 60, 60, 60, 60);
        String order_id = getIntent().getStringExtra("order_id");
        String total_price = getIntent().getStringExtra("total_price");

        // Needs the bound tab layout and pager, so it runs after ButterKnife.bind.
        initTabAndViewPager();
    }

    //fragment viewpager tab 初始化
    private void initTabAndViewPager() {
        //初始化fragment
        mTuiKuanFragment = new TuiKuanFragment();
        // The order in which fragments are added must match the order of listTitles, since the
        // adapter pairs them by index.
        mTuiHuoFragment = new TuiHuoFragment();
        listFragments = new ArrayList<>();
        listFragments.add(mTuiKuanFragment);
        listFragments.add(mTuiHuoFragment);
        //初始化title
        listTitles = new ArrayList<>();
        listTitles.add("我要退款");
        listTitles.add("我要退货");
        // Each title becomes a tab in list order, matching the fragment at the same index.
        for (String tab : listTitles) {
            //为TabLayout添加tab名称
            mTabGoods.addTab(mTabGoods.newTab().setText(tab));
        }
        // The adapter gets the same two lists, and uses the activity's fragment manager.
        fragmentPagerAdapter = new ViewPagerYHQFragmentAdapter(getSupportFragmentManager(), listFragments, listTitles);
        mViewPager.setAdapter(fragmentPagerAdapter);
        //TabLayout加载viewpager
        mTabGoods.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Asks the pager to query the adapter again each time a page becomes selected.
                fragmentPagerAdapter.notifyDataSetChanged();

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * The back arrow just finishes the activity.
     */
    @OnClick(R.id.go_back)
    public void onclick() {
        finish();
    }

}
