/*
 * Builds a four-tab order screen. The layout is inflated once, a pager gets one
 * IntegralOrderListFragment per title, and a MagicIndicator is attached whose titles and sliding
 * line follow the pager. Each run of onCreateView rebuilds the fragment list and adapter while
 * reusing the cached root view. The static navigator builder is shared with SupplyOrderFragment,
 * so changes to its look apply to both screens.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.home.adapter.FragmentAdapter;
import com.solvaro.zhangzhongbao.aboutapp.nongye.home.bean.DiffidentityActAndFragTranBean;
import com.solvaro.zhangzhongbao.aboutapp.nongye.integral.fragment.IntegralOrderListFragment;
import com.solvaro.zhangzhongbao.app.BaseFragment;
import com.solvaro.zhangzhongbao.views.ColorFlipPagerTitleView;
import com.solvaro.zhangzhongbao.views.NoScrollViewPager;

import java.util.ArrayList;
import java.util.Arrays;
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
 * The integral orders page of MyOrderActivity (OrderlistAdapter's page 0): one
 * IntegralOrderListFragment per tab, tab i showing the status IntegralOrderListFragment.IPageType
 * i + 1 (all, waiting for payment, waiting for the goods, complete).
 */
public class IntegralOrderFragment extends BaseFragment {
    MagicIndicator magic_indicator;
    NoScrollViewPager viewPager;
    private View view;
    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * The number of titles fixes the number of pages, because the loop below creates one list
     * fragment per entry.
     */
    private static final String[] CHANNELS = new String[]{"全部订单", "待付款", "待发货", "已完成"};
    private final List<String> mDataList = Arrays.asList(CHANNELS);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is kept across view recreation, so a second onCreateView reuses it rather
        // than inflating again; the views are still looked up and rewired below.
        if (view == null) {
            view = View.inflate(getActivity(), R.layout.fragment_integral, null);
        }
        magic_indicator = view.findViewById(R.id.magic_indicator);
        viewPager = view.findViewById(R.id.viewpager);
        // Clearing first keeps the list at four entries when onCreateView runs again on the cached
        // view.
        fragments.clear();
        for (int i = 0; i < CHANNELS.length; i++) {
            // Page i is handed the value i + 1, so tab 0 gets 1 and tab 3 gets 4;
            // SupplyOrderFragment passes i instead.
            fragments.add(IntegralOrderListFragment.newInstance(new DiffidentityActAndFragTranBean(i + 1)));
        }
        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than the activity's.
        viewPager.setAdapter(new FragmentAdapter(getChildFragmentManager(), fragments));
        viewPager.setNoScroll(false);
        magic_indicator.setNavigator(navigator(mDataList, viewPager));
        // bind forwards the pager's scroll and selection events to the indicator, so the
        // highlighted title and line move with swipes.
        ViewPagerHelper.bind(magic_indicator, viewPager);
        return view;
    }

    /** The tab titles over the pager: a tap shows that page, the line follows the page. */
    static CommonNavigator navigator(final List<String> titles, final NoScrollViewPager pager) {
        // A new navigator is built on each call, and the anonymous adapter captures the titles and
        // pager, so getCount always reports the current size of titles.
        CommonNavigator commonNavigator = new CommonNavigator(pager.getContext());
        // Adjust mode spreads the titles evenly over the indicator's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title is a ColorFlipPagerTitleView at 16sp, gray when not selected and
                // black when selected.
                SimplePagerTitleView titleView = new ColorFlipPagerTitleView(context);
                titleView.setText(titles.get(index));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
                titleView.setNormalColor(Color.GRAY);
                titleView.setSelectedColor(Color.BLACK);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap jumps the pager to the page with the same index as the title, so
                        // titles and pages must line up one to one.
                        pager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 25dp width set below rather than at the
                // title's width; both dp sizes are converted to pixels for the screen density.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 25));
                indicator.setColors(ContextCompat.getColor(context, R.color.ff6767));
                return indicator;
            }
        });
        return commonNavigator;
    }

    /**
     * Nothing is loaded here; all setup happens in onCreateView.
     */
    @Override
    protected void lazyLoad() {
    }
}
