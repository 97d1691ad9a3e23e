/*
 * Fills rows from InvestListResponse list entries. Each row shows the picture, loaded without
 * corner rounding, plus the time label and the price as given.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.touzi.bean.InvestListResponse;
import com.solvaro.zhangzhongbao.utils.GlideUtils;

import java.util.List;

public class HomeDailyGroupBottomAdapter extends BaseQuickAdapter<InvestListResponse.ResponseBean.ListBean, BaseViewHolder> {

    public HomeDailyGroupBottomAdapter(int layoutResId, List<InvestListResponse.ResponseBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvestListResponse.ResponseBean.ListBean item) {
        Context context = helper.itemView.getContext();

        ImageView iv_img = helper.getView(R.id.iv_img);
        // LoaderImg takes no corner value, so the picture keeps square corners.
        GlideUtils.LoaderImg(context, item.getPicture(),iv_img);
        // The title view receives the entry's time label, and the price is shown bare, without the
        // "¥" prefix.
        helper.setText(R.id.tv_title,item.getTime_label())
                .setText(R.id.tv_price,item.getPrice());
    }
}
