/*
 * Builds a three-tab screen for the user's supply entries. onCreate makes one
 * SupplyOrderListFragment for each entry of TAB_TYPES and hands them to a FragmentAdapter on the
 * view pager. It then builds a tab strip from CHANNELS and binds it to the pager. The two arrays
 * match by index, so tab i shows the title CHANNELS[i] over the fragment for TAB_TYPES[i]. jumpTo
 * lets other code change the tab after onCreate has set viewPager.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.home.adapter.FragmentAdapter;
import com.solvaro.zhangzhongbao.aboutapp.nongye.home.bean.DiffidentityActAndFragTranBean;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.fragment.SupplyOrderListFragment;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.views.ColorFlipPagerTitleView;
import com.solvaro.zhangzhongbao.views.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Shows the user's supply entries on three tabs, each a SupplyOrderListFragment. The tab order
 * follows what the fragments expect of jumpTo: a listed entry (status 1) is on tab 0, one taken
 * off (status 0) on tab 1, one that did not pass (status 3) on tab 2.
 */
public class MySupplyActivity extends BaseActy {

    /**
     * Keep these titles in the same order and count as TAB_TYPES. The strip takes its tab count
     * from this array, while the pager takes its page count from the fragment list.
     */
    private static final String[] CHANNELS = new String[]{"已上架", "已下架", "未通过"};
    private static final int[] TAB_TYPES = {SupplyOrderListFragment.IPageType.MySupplyPutaway,
            SupplyOrderListFragment.IPageType.MySupplySoldOut, SupplyOrderListFragment.IPageType.MySupplyNotPass};

    /**
     * Null until onCreate runs. jumpTo and the title click handlers both read it.
     */
    private NoScrollViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_supply);
        setImmersePaddingTop();
        ((TextView) findViewById(R.id.tv_common_title)).setText("我的供应");
        findViewById(R.id.iv_common_back).setOnClickListener(v -> finish());
        viewPager = findViewById(R.id.viewpager);

        List<Fragment> fragments = new ArrayList<>();
        // Each fragment gets a transfer bean that carries only tabType, so its intentId, userId
        // and isSelf stay null.
        for (int tabType : TAB_TYPES) {
            fragments.add(SupplyOrderListFragment.newInstance(new DiffidentityActAndFragTranBean(tabType)));
        }
        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        viewPager.setNoScroll(false);

        MagicIndicator magicIndicator = findViewById(R.id.magic_indicator);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return CHANNELS.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new ColorFlipPagerTitleView(context);
                titleView.setText(CHANNELS[index]);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.black_mid));
                titleView.setSelectedColor(Color.BLACK);
                // Each click handler captures its own index. Tapping the third title, for example,
                // calls setCurrentItem(2) and shows the MySupplyNotPass list.
                titleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 25 dp set below, not at the width
                // of the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 25));
                indicator.setColors(ContextCompat.getColor(context, R.color.ff6767));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scrolls and page changes to the strip. Without it the strip would
        // not follow the pager, not even after a title tap.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * Switches to the tab at position (0 to 2), as the list pages do after a status change.
     */
    public void jumpTo(int position) {
        // Must run after onCreate, since viewPager is null until then.
        viewPager.setCurrentItem(position);
    }
}
