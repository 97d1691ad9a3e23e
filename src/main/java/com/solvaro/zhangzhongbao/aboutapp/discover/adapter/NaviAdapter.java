/*
 * Feeds a grid one ImageView per picture address from the list held by reference. Cells are
 * created in code, with no layout file, and reused when the grid passes one back.
 */
package com.solvaro.zhangzhongbao.aboutapp.discover.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;

import java.util.List;

/**
 * The pictures of a news post in its grid: one square picture per address.
 */
public class NaviAdapter extends BaseAdapter {

    private final Context context;
    private final List<String> pictures;

    public NaviAdapter(Context context, List<String> pictures) {
        this.context = context;
        this.pictures = pictures;
    }

    @Override
    public int getCount() {
        return pictures == null ? 0 : pictures.size();
    }

    @Override
    public String getItem(int position) {
        return pictures.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Convert views here are only ever ImageViews made below, so the cast holds.
        ImageView picture = (ImageView) convertView;
        if (picture == null) {
            picture = new ImageView(context);
            // 100 dp in pixels: 200 px at density 2.
            int side = (int) (100 * context.getResources().getDisplayMetrics().density);
            // AbsListView.LayoutParams because the parent is a list-type view; the width follows
            // the grid's column.
            picture.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, side));
            picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // Loaded on every call, reused cell or not, so a recycled cell gets the new address.
        ImageLoaderUtils.displayImage(context, getItem(position), picture, R.drawable.tuijian_da);
        return picture;
    }
}
