/*
 * Fills each category cell of a BaseQuickAdapter list from a
 * GoodsCategoryBean.DataBean.SClassifyBean. convert puts the title into tv_name and hands the
 * image address and the row's iv_img view to GlideUtils.LoaderImg.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.bean.GoodsCategoryBean;
import com.solvaro.zhangzhongbao.utils.GlideUtils;

import java.util.List;

public class NewShopMallCategoryAdapter extends BaseQuickAdapter<GoodsCategoryBean.DataBean.SClassifyBean, BaseViewHolder> {

    public NewShopMallCategoryAdapter(int layoutResId, List<GoodsCategoryBean.DataBean.SClassifyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsCategoryBean.DataBean.SClassifyBean goodsBean) {
        helper.setText(R.id.tv_name, goodsBean.getTitle());
        // The explicit cast means the iv_img view in the row layout must be an ImageView, or
        // binding the row throws ClassCastException.
        GlideUtils.LoaderImg(helper.itemView.getContext(), goodsBean.getImage(), (ImageView) helper.getView(R.id.iv_img));
    }
}
