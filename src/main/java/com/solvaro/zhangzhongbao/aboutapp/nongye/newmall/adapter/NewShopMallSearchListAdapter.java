/*
 * Renders product search results row by row. For each ProductListBean.DataBean, convert fills the
 * title, price and sales text views and loads the product image through
 * GlideUtils.LoaderImgCorners. The layout id passed to the constructor must contain tv_title,
 * tv_money, tv_sales and iv_img.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.bean.ProductListBean;
import com.solvaro.zhangzhongbao.utils.GlideUtils;

import java.util.List;

public class NewShopMallSearchListAdapter extends BaseQuickAdapter<ProductListBean.DataBean, BaseViewHolder> {
    public NewShopMallSearchListAdapter(int layoutResId, List<ProductListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductListBean.DataBean itemBin) {

        Context context = helper.itemView.getContext();
        ImageView iv_img = helper.getView(R.id.iv_img);

        helper.setText(R.id.tv_title, itemBin.getStore_name());
        helper.setText(R.id.tv_money, itemBin.getPrice());
        helper.setText(R.id.tv_sales, itemBin.getSales());

        // The 8 is the last argument to GlideUtils.LoaderImgCorners, the same value
        // ShopTypeListAdapter passes for its cards.
        GlideUtils.LoaderImgCorners(context, itemBin.getImage(), iv_img, 8);
    }
}
