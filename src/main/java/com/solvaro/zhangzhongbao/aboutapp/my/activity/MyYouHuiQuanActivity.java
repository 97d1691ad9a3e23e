/*
 * Loads the user's coupons in one GET, sorts them into three public lists by use_state, and only
 * then builds the three tab fragments with a ViewPager and TabLayout. Building the tabs waits for
 * the request to end, so the fragments are created after the lists have their final contents. The
 * lists are only appended to and the load runs once per onCreate.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.adapter.ViewPagerYHQFragmentAdapter;
import com.solvaro.zhangzhongbao.aboutapp.my.fragment.WeiShiYongFragment;
import com.solvaro.zhangzhongbao.aboutapp.my.fragment.YiGuoQiFragment;
import com.solvaro.zhangzhongbao.aboutapp.my.fragment.YiShiYongFragment;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.bean.MyYouHuiQuan;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.http.Url;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我的优惠券: the coupon list is loaded once, split by use_state (1 unused, 2 used, 3 expired) into
 * the three lists that the tab fragments start from, and then the tabs are shown.
 */
public class MyYouHuiQuanActivity extends BaseActy {

    /**
     * Public so code outside this class can read them; they start empty and stay empty when the
     * request fails.
     */
    public List<MyYouHuiQuan.ResponseBean> mWeiShiYong = new ArrayList<>();
    public List<MyYouHuiQuan.ResponseBean> mYiShiYong = new ArrayList<>();
    public List<MyYouHuiQuan.ResponseBean> mYiGuoQi = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_you_hui_quan);
        ((TextView) findViewById(R.id.title)).setText("我的优惠券");
        findViewById(R.id.go_back).setOnClickListener(v -> finish());
        initYouHuiQuan();
    }

    private void initYouHuiQuan() {
        RequestParams params = new RequestParams(Url.URL_MAIN + Url.MEMBER_COUPON_LIST);
        // Only page 1 is requested; no later page is fetched.
        params.addBodyParameter("p", "1");
        HttpUtils.get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyYouHuiQuan myYouHuiQuan = new Gson().fromJson(result, MyYouHuiQuan.class);
                if ("200".equals(myYouHuiQuan.getFlag()) && myYouHuiQuan.getResponse() != null) {
                    for (MyYouHuiQuan.ResponseBean bean : myYouHuiQuan.getResponse()) {
                        // use_state is an int; values other than 1, 2 or 3 fall through and the
                        // coupon appears on no tab.
                        if (bean.getUse_state() == 1) {
                            mWeiShiYong.add(bean);
                        } else if (bean.getUse_state() == 2) {
                            mYiShiYong.add(bean);
                        } else if (bean.getUse_state() == 3) {
                            mYiGuoQi.add(bean);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            // xUtils calls onFinished after success, error or cancel, so the tabs appear in every
            // case, with empty lists on failure; the isFinishing check skips the view work when
            // the user has already left.
            @Override
            public void onFinished() {
                if (!isFinishing()) {
                    initTabs();
                }
            }
        });
    }

    private void initTabs() {
        // Fragments and titles are listed in the same order, so tab 0 is WeiShiYongFragment titled
        // 未使用, then 已使用 and 已过期.
        List<Fragment> fragments = Arrays.asList(new WeiShiYongFragment(), new YiShiYongFragment(), new YiGuoQiFragment());
        List<String> titles = Arrays.asList("未使用", "已使用", "已过期");
        ViewPager viewPager = findViewById(R.id.viewpager_you_hui_quan);
        viewPager.setAdapter(new ViewPagerYHQFragmentAdapter(getSupportFragmentManager(), fragments, titles));
        ((TabLayout) findViewById(R.id.tab_you_hui_quan)).setupWithViewPager(viewPager);
    }
}
