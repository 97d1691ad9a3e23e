/*
 * Shows a list of image addresses: each String item is loaded by GlideUtils into the row's
 * iv_img_invest view, using the layout passed to the constructor.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.utils.GlideUtils;

import java.util.List;

public class AdapterMyInvestment extends BaseQuickAdapter<String, BaseViewHolder> {

    public AdapterMyInvestment(int layoutRes, List<String> data) {
        super(layoutRes, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Context context = helper.itemView.getContext();
        // The context comes from the row's own view, so the adapter holds no Context of its own.
        GlideUtils.LoaderImg(context,item,helper.getView(R.id.iv_img_invest));
    }
}
