package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.solvaro.zhangzhongbao.aboutapp.IndexFrag.adapter.IndexFragTablayoutPagerAdapter;

import java.util.List;

/**
 * The pages of YewuOrderActivity's order tabs: fragment i is page i, titled titles[i].
 */
public class yewuVpAdapter extends IndexFragTablayoutPagerAdapter {

    public yewuVpAdapter(FragmentManager fm, Context context, List<Fragment> fragments, List<String> titles) {
        super(fm, fragments, titles);
    }
}
