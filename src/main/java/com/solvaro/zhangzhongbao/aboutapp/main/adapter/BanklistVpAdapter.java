/*
 * Pages a single CashCard fragment, created in the constructor, titled by the one entry in
 * mTitles.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.solvaro.zhangzhongbao.aboutapp.main.fragment.CashCard;
import com.solvaro.zhangzhongbao.aboutapp.main.fragment.PaymentCrad;

import java.util.ArrayList;
import java.util.List;

public class BanklistVpAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * getPageTitle reads this array by position while getCount follows the fragment list, so each
     * fragment added in initFragment needs a title here at the same index.
     */
    private String [] mTitles = new String []{"提现账户"};
    private CashCard cashCard;
    private PaymentCrad paymentCrad;

    public BanklistVpAdapter(FragmentManager fm) {
        super(fm);
        initFragment();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
    private void initFragment() {
        cashCard = new CashCard();
        fragments.add(cashCard);
    }

}
