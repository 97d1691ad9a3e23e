/*
 * Keeps the page list only for its size. The subclass's setView builds each page's view, which
 * instantiateItem wires to the click listener and adds to the pager.
 */
package com.solvaro.zhangzhongbao.aboutapp.banner;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a picture carousel: a subclass gives setData its list and builds each page in setView;
 * a tap on a page is handed to the onItemClickListener with the page's position.
 */
public abstract class BannerPagerAdapter extends PagerAdapter {

    private List data = new ArrayList();
    private onItemClickListener listener;

    public interface onItemClickListener {
        void onClick(int position);
    }

    public void setData(List data) {
        // A null list becomes empty, so getCount returns 0 instead of throwing;
        // notifyDataSetChanged makes the pager recount.
        this.data = data == null ? new ArrayList() : data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    public abstract View setView(int position);

    @Override
    public int getCount() {
        return data.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        View view = setView(position);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The listener is read at tap time, so one set after the page was built still
                    // gets its taps.
                    listener.onClick(position);
                }
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page's key object is its view, as returned by instantiateItem.
        return view == object;
    }
}
