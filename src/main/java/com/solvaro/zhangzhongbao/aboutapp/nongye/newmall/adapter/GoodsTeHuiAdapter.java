/*
 * Binds HomeBottomListBean entries to rows that show a rounded-corner image, the store name and a
 * price prefixed with "¥".
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.bean.HomeBottomListBean;
import com.solvaro.zhangzhongbao.utils.GlideUtils;

import java.util.List;

public class GoodsTeHuiAdapter extends BaseQuickAdapter<HomeBottomListBean.DataBean, BaseViewHolder> {

    public GoodsTeHuiAdapter(int layoutResId, List<HomeBottomListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBottomListBean.DataBean item) {
        Context context = helper.itemView.getContext();
        ImageView iv_img = helper.getView(R.id.iv_img);
        // The 3 is handed to GlideUtils as the corner value as is; it is not converted from dp
        // here, unlike the dp2px call in HomeGrabGroupBottomAdapter.
        GlideUtils.LoaderImgCorners(context, item.getImage(), iv_img, 3);

        // setText returns the holder, so the calls chain. The price is joined as plain text, so
        // "12.50" shows as "¥12.50".
        helper.setText(R.id.tv_title, item.getStore_name())
                .setText(R.id.tv_price, "¥" + item.getPrice());
    }
}
