/*
 * Shows five order-list fragments in tabs, using the yi order screen's layout, with a filter panel
 * that the save button toggles. The panel starts hidden and is hidden again when any tab is
 * selected or the zhi option is tapped. Each of the other three options opens another order screen
 * and closes this one. Views are found with findViewById here, not through a binding class.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.IndexFrag.adapter.IndexFragTablayoutPagerAdapter;
import com.solvaro.zhangzhongbao.aboutapp.mine.AllOrderActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.fragment.zhiOrderAllFragment;
import com.solvaro.zhangzhongbao.aboutapp.my.fragment.zhiOrderCheckFragment;
import com.solvaro.zhangzhongbao.aboutapp.my.fragment.zhiOrderFinifhFragment;
import com.solvaro.zhangzhongbao.aboutapp.my.fragment.zhiOrderWaitPayFragment;
import com.solvaro.zhangzhongbao.aboutapp.my.fragment.zhiOrderWaitRecipientFragment;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.views.CustomViewPager;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 重点推荐订单 (order_type 3): the tabs of the zhi* order fragments, with the same filter panel as
 * yiAllOrderActivity, whose layout it shares.
 */
public class zhiAllOrderActivity extends BaseActy implements View.OnClickListener {

    /**
     * Set in onCreate. isOpend dereferences it, so a call to isOpend before onCreate has run
     * throws NullPointerException.
     */
    private View ly_screen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yi_all_order);
        ((TextView) findViewById(R.id.title)).setText("重点推荐订单");
        TextView save = findViewById(R.id.save);
        save.setVisibility(View.VISIBLE);
        save.setText("筛选");
        ly_screen = findViewById(R.id.ly_yiallorder_screen);
        // Hidden at the start, whatever visibility the layout gives it.
        isOpend();
        // All six ids share this activity's onClick, which branches on the view id.
        for (int id : new int[]{R.id.go_back, R.id.save, R.id.tv_yiallorder_all, R.id.tv_yiallorder_pu, R.id.tv_yiallorder_yi, R.id.tv_yiallorder_zhi}) {
            findViewById(id).setOnClickListener(this);
        }
        CustomViewPager viewPager = findViewById(R.id.yiallorder_viewpager);
        // Fragments and titles are given in matching order: fragment i sits beside title i, so
        // index 3, zhiOrderCheckFragment, goes with "寄存中". The two lists must keep the same length
        // and order.
        viewPager.setAdapter(new IndexFragTablayoutPagerAdapter(getSupportFragmentManager(),
                new ArrayList<Fragment>(Arrays.asList(new zhiOrderAllFragment(), new zhiOrderWaitPayFragment(),
                        new zhiOrderWaitRecipientFragment(), new zhiOrderCheckFragment(), new zhiOrderFinifhFragment())),
                new ArrayList<String>(Arrays.asList("全部", "待付款", "待收货", "寄存中", "已完成"))));
        // Keeps up to two pages on each side of the current one alive. From the middle tab (index
        // 2), all five fragments stay loaded.
        viewPager.setOffscreenPageLimit(2);
        TabLayout tab = findViewById(R.id.yiallorder_tab);
        tab.setupWithViewPager(viewPager);
        // Selecting a different tab closes an open filter panel; reselecting the current tab
        // leaves the panel as it is.
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab t) {
                isOpend();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab t) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab t) {
            }
        });
    }

    /**
     * Hides the filter panel; the order fragments call it before opening an order.
     */
    public void isOpend() {
        ly_screen.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.go_back) {
            finish();
        } else if (id == R.id.save) {
            // Toggles the panel: VISIBLE becomes GONE, and GONE or INVISIBLE becomes VISIBLE.
            ly_screen.setVisibility(ly_screen.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (id == R.id.tv_yiallorder_zhi) {
            isOpend();
        } else {
            // The remaining ids map as follows: all opens newAllOrderActivity, pu opens
            // AllOrderActivity, and yi, the only one left, opens yiAllOrderActivity. finish
            // follows so that back does not return to this screen.
            Class<?> target = id == R.id.tv_yiallorder_all ? newAllOrderActivity.class
                    : id == R.id.tv_yiallorder_pu ? AllOrderActivity.class : yiAllOrderActivity.class;
            startActivity(new Intent(this, target));
            finish();
        }
    }
}
