/*
 * Binds each top category to one grid cell: the title goes into tv_name, and GlideUtils loads the
 * image address into iv_img.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.bean.TypeListsBean;
import com.solvaro.zhangzhongbao.utils.GlideUtils;

import java.util.List;

/**
 * The grid of top categories: each one's picture (iv_img) and name (tv_name).
 */
public class CategoryAdapter extends BaseQuickAdapter<TypeListsBean.ResponseBean.ContentBean, BaseViewHolder> {

    public CategoryAdapter(int layoutResId, List<TypeListsBean.ResponseBean.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeListsBean.ResponseBean.ContentBean item) {
        helper.setText(R.id.tv_name, item.getTitle());
        // The image load uses the cell's own context. The cast expects iv_img in the given layout
        // to be an ImageView, and a layout that declares it otherwise throws ClassCastException
        // here.
        GlideUtils.LoaderImg(helper.itemView.getContext(), item.getImage(), (ImageView) helper.getView(R.id.iv_img));
    }
}
