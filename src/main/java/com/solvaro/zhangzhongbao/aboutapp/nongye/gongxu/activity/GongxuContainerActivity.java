/*
 * Holds two fragments in a ViewPager under a common title bar. Two text tabs switch pages by
 * index, and the intent extra picks the first page shown. Each fragment is built once in onCreate
 * from a DiffidentityActAndFragTranBean that carries its page type constant.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.gongxu.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.gongxu.fragment.GongXuChildLeftFragment;
import com.solvaro.zhangzhongbao.aboutapp.nongye.home.adapter.FragmentAdapter;
import com.solvaro.zhangzhongbao.aboutapp.nongye.home.bean.DiffidentityActAndFragTranBean;
import com.solvaro.zhangzhongbao.aboutapp.nongye.home.fragment.HomeBottomListFragment;
import com.solvaro.zhangzhongbao.app.BaseActy;

import java.util.ArrayList;
import java.util.List;

/**
 * 供需: two tabs, the supply list (GongXuChildLeftFragment) and the demand list
 * (HomeBottomListFragment, paged); the extra positionTag picks the tab shown first.
 */
public class GongxuContainerActivity extends BaseActy {

    /**
     * Extra key whose int value is the index of the first page. A missing extra gives 0. A value
     * past the last index lands on the last page, because ViewPager clamps it.
     */
    public static final String positionTag = "positionTag";

    /**
     * A fragment's place in this list is the page index that the tab listeners and positionTag
     * refer to.
     */
    private final List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gongxu_container);
        ((TextView) findViewById(R.id.tv_common_title)).setText("供需");
        findViewById(R.id.iv_common_back).setOnClickListener(v -> finish());

        fragments.add(GongXuChildLeftFragment.newInstance(
                new DiffidentityActAndFragTranBean(GongXuChildLeftFragment.IPageType.pageGongXuLeft)));
        fragments.add(HomeBottomListFragment.newInstance(
                new DiffidentityActAndFragTranBean(HomeBottomListFragment.IPageType.pageXuqiuPageTab)));
        ViewPager viewPager = findViewById(R.id.vp_gongxu);
        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        // Indices 0 and 1 follow the order in which the fragments were added above.
        findViewById(R.id.tv_supply).setOnClickListener(v -> viewPager.setCurrentItem(0));
        findViewById(R.id.tv_demand).setOnClickListener(v -> viewPager.setCurrentItem(1));
        // Runs after setAdapter. Before an adapter is set, ViewPager ignores setCurrentItem.
        viewPager.setCurrentItem(getIntent().getIntExtra(positionTag, 0));
    }
}
