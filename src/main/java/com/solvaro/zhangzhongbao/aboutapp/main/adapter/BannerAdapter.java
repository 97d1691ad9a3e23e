/*
 * Supplies banner pages to the BannerPagerAdapter base: each setView call inflates banner_layout
 * and loads the picture of the item at that position, with tuijian_da as placeholder.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.banner.BannerPagerAdapter;
import com.solvaro.zhangzhongbao.bean.Banner;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;

import java.util.List;

/**
 * 轮播图
 */
public class BannerAdapter extends BannerPagerAdapter {
    private List<Banner.ResponseBean> data;
    private Context context;

    public BannerAdapter(Context context, List<Banner.ResponseBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public void setData(List data) {
        // Passes the list to the base class and keeps its own reference, so setView reads the same
        // list the base was given.
        super.setData(data);
        this.data = data;
    }

    @Override
    public View setView(int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.banner_layout, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.banner_iv);
        // With an empty list the page is returned with no image loaded, instead of calling
        // get(position) on nothing.
        if (data.size() > 0) {
            ImageLoaderUtils.displayImage(context, data.get(position).getPicture(), imageView, R.drawable.tuijian_da);
        }
        return view;
    }
}
