/*
 * Builds a four-tab order screen from the same layout and navigator as IntegralOrderFragment, but
 * with one OrderListFragment per title. The root view is cached across calls, and the fragment
 * list and adapter are rebuilt each time onCreateView runs.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.home.adapter.FragmentAdapter;
import com.solvaro.zhangzhongbao.aboutapp.nongye.home.bean.DiffidentityActAndFragTranBean;
import com.solvaro.zhangzhongbao.aboutapp.nongye.order.fragment.OrderListFragment;
import com.solvaro.zhangzhongbao.app.BaseFragment;
import com.solvaro.zhangzhongbao.views.NoScrollViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

/**
 * The supply and demand orders page of MyOrderActivity (OrderlistAdapter's page 2): one
 * OrderListFragment per tab, tab i showing the status OrderListFragment.IPageType i (all,
 * waiting for payment, waiting for delivery, complete).
 */
public class SupplyOrderFragment extends BaseFragment {
    MagicIndicator magic_indicator;
    NoScrollViewPager viewPager;
    private View view;
    private final List<Fragment> fragments = new ArrayList<>();
    private static final String[] CHANNELS = new String[]{"全部订单", "待付款", "待发货", "已完成"};

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the previously inflated root when the view is recreated.
        if (view == null) {
            view = View.inflate(getActivity(), R.layout.fragment_integral, null);
        }
        magic_indicator = view.findViewById(R.id.magic_indicator);
        viewPager = view.findViewById(R.id.viewpager);
        // Without this clear, a repeated onCreateView would append four more fragments to the
        // list.
        fragments.clear();
        for (int i = 0; i < CHANNELS.length; i++) {
            // Tab i passes i itself, so the values run from 0 to 3, one below
            // IntegralOrderFragment's 1 to 4.
            fragments.add(OrderListFragment.newInstance(new DiffidentityActAndFragTranBean(i)));
        }
        viewPager.setAdapter(new FragmentAdapter(getChildFragmentManager(), fragments));
        viewPager.setNoScroll(false);
        // The titles come straight from CHANNELS, and their count must match the fragment list so
        // that a tapped title selects an existing page.
        magic_indicator.setNavigator(IntegralOrderFragment.navigator(Arrays.asList(CHANNELS), viewPager));
        ViewPagerHelper.bind(magic_indicator, viewPager);
        return view;
    }

    /**
     * Nothing is deferred to load; all setup is in onCreateView.
     */
    @Override
    protected void lazyLoad() {
    }
}
