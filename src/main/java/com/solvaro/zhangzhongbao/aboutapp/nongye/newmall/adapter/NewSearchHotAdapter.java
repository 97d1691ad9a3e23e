/*
 * Binds each hot-search entry to a list row: BaseQuickAdapter calls convert once per visible item
 * with that item's DataBean, and the row shows only the entry's title in the tv_new_search text
 * view.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.bean.NewSearchBean;

import java.util.List;

public class NewSearchHotAdapter extends BaseQuickAdapter<NewSearchBean.DataBean, BaseViewHolder> {

    public NewSearchHotAdapter(int layoutResId, List<NewSearchBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewSearchBean.DataBean itemBin) {
        Context context = helper.itemView.getContext();

        helper.setText(R.id.tv_new_search, itemBin.getTitle());
    }
}
