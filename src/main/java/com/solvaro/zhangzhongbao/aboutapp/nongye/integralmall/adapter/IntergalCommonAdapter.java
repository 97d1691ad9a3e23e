/*
 * Fills each row of the points product list with the item's image, loaded through GlideUtils, and
 * with its title and price.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.integralmall.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.integralmall.bean.IntegralOrderByAndSearchResponse;
import com.solvaro.zhangzhongbao.utils.GlideUtils;

import java.util.List;

/**
 * 积分商品列表
 */
public class IntergalCommonAdapter extends BaseQuickAdapter<IntegralOrderByAndSearchResponse.ResponseBean.ItemsBean, BaseViewHolder> {
    public IntergalCommonAdapter(int layoutResId, List<IntegralOrderByAndSearchResponse.ResponseBean.ItemsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralOrderByAndSearchResponse.ResponseBean.ItemsBean item) {
        // mContext is the adapter's own context field from BaseQuickAdapter and is used to load
        // the image into the row's view.
        ImageView view = helper.getView(R.id.iv_pic);
        GlideUtils.LoaderImg(mContext, item.getImage(), view);
        helper.setText(R.id.tv_des, item.getTitle());
        // The price is shown as its String.valueOf text, so a price of 120 appears as "120" with
        // no unit.
        helper.setText(R.id.tv_price, String.valueOf(item.getPrice()));
    }

}
