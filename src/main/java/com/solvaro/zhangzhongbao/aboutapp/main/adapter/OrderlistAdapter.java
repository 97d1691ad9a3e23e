/*
 * Supplies the order tabs of a ViewPager as fragments: integral, mall and supply orders, plus a
 * GetDreamListFragment. All four are created once in the constructor and served by index. Page
 * titles come from a three-entry array, so only the first three pages get a title.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.solvaro.zhangzhongbao.aboutapp.main.fragment.IntegralOrderFragment;
import com.solvaro.zhangzhongbao.aboutapp.main.fragment.MallOrderFragment;
import com.solvaro.zhangzhongbao.aboutapp.main.fragment.SupplyOrderFragment;
import com.solvaro.zhangzhongbao.aboutapp.nongye._0buy.fragment.GetDreamListFragment;

import java.util.ArrayList;
import java.util.List;

public class OrderlistAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments = new ArrayList<>();
    private MallOrderFragment mallOrderFragment;
    private IntegralOrderFragment integralFragment;
    private SupplyOrderFragment orderFragment;
    private String[] mTitles = {"积分订单", "商城订单", "供求订单"};
    private GetDreamListFragment getDreamListFragment;

    public OrderlistAdapter(FragmentManager fm) {
        super(fm);
        // The fragments are created eagerly, so getCount is 4 from the start.
        initFragment();
    }

    @Override
    public Fragment getItem(int i) {
        // Always returns the same instance for an index; the pager calls this when it needs to
        // create the page.
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    private void initFragment() {
        integralFragment = new IntegralOrderFragment();
        mallOrderFragment = new MallOrderFragment();
        orderFragment = new SupplyOrderFragment();
        getDreamListFragment = new GetDreamListFragment();
        // The order of these adds sets the page index (0 integral, 1 mall, 2 supply, 3 dream list)
        // and must line up with mTitles.
        fragments.add(integralFragment);
        fragments.add(mallOrderFragment);
        fragments.add(orderFragment);
        fragments.add(getDreamListFragment);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // For position 3, the check 3 < 3 fails, so the fourth page's title is null.
        return position < mTitles.length ? mTitles[position] : null;
    }
}
