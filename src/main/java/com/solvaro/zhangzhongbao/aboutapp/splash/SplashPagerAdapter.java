/*
 * Adapts a fixed list of ready-made Views to a ViewPager: instantiateItem adds the View at a
 * position to the container and returns that same View as the page key, isViewFromObject matches
 * keys by identity, and destroyItem removes the View again.
 */
package com.solvaro.zhangzhongbao.aboutapp.splash;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * 引导页的 ViewPager 适配器：每页是列表里的一个 View。
 */
public class SplashPagerAdapter extends PagerAdapter {
    private final List<View> mViews;

    public SplashPagerAdapter(Context context, List<View> views) {
        // context is not kept; the list is stored as given, not copied, so later changes to it
        // show up only after notifyDataSetChanged.
        this.mViews = views;
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = mViews.get(position);
        // A View can have only one parent, so a page must have been removed in destroyItem before
        // it is added again.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
