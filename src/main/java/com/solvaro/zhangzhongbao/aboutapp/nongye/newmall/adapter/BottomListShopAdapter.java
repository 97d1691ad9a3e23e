/*
 * Fills each product row from a ProductListBean entry. The image loads through GlideUtils into the
 * row's image view, and the name, price and sales count go into text views of the layout given to
 * the constructor.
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

public class BottomListShopAdapter extends BaseQuickAdapter<ProductListBean.DataBean, BaseViewHolder> {
    public BottomListShopAdapter(int layoutResId, List<ProductListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductListBean.DataBean item) {
        Context context = helper.itemView.getContext();
        ImageView img = helper.getView(R.id.img);
        GlideUtils.LoaderImg(context, item.getImage(), img);

        helper.setText(R.id.tv_name, item.getStore_name());
        // Price and sales are shown exactly as the bean returns them, with no currency symbol or
        // formatting added.
        helper.setText(R.id.tv_money,item.getPrice());
        helper.setText(R.id.tv_sales,item.getSales());
    }
}
