/*
 * Provides the pages of the discover page's carousel. Each page inflates banner_layout and loads
 * the picture of the list item at its position into the banner_iv ImageView, passing a drawable
 * resource as the last argument. The item list is kept in this class as well as being handed to
 * the base adapter by setData.
 */
package com.solvaro.zhangzhongbao.aboutapp.discover;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.banner.BannerPagerAdapter;
import com.solvaro.zhangzhongbao.bean.DiscoverLunBoBean;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;

import java.util.List;

/**
 * 发现页的轮播banner
 */

public class DiscoverCarouselBanner extends BannerPagerAdapter {
    private Context mContext;

    private List<DiscoverLunBoBean.DiscoverLunBo> banner_lists;

    /**
     * Only stores the context and the list. Unlike setData, it does not pass the list to
     * super.setData, so the base adapter gets its copy only when setData is called.
     */
    public DiscoverCarouselBanner(Context mContext,List<DiscoverLunBoBean.DiscoverLunBo> banner_lists) {

        this.mContext = mContext;
        this.banner_lists = banner_lists;
    }

    // 设置广告的数据
    @Override
    public void setData(List banner_lists) {
        // The list is passed to the base adapter first, then kept here, so both refer to the same
        // list. The raw List is assigned to the typed field without any check.
        super.setData(banner_lists);
        this.banner_lists = banner_lists;
    }

    @Override
    public View setView(int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.banner_layout, null);
        // 找到ImageView
        ImageView bannerImage = (ImageView) view.findViewById(R.id.banner_iv);
        // On an empty list the inflated page comes back with no image loaded. A non-empty list
        // still needs position below its size, or get throws.
        if (banner_lists.size() > 0) {
            ImageLoaderUtils.displayImage(mContext, banner_lists.get(position).getPicture(), bannerImage, R.drawable.tuijian_da);
        }
        return view;
    }

}
