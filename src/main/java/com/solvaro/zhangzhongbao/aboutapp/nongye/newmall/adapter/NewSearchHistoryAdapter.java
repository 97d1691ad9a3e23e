/*
 * Shows each search-history string, unchanged, in a single text view per row.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvaro.zhangzhongbao.R;

import java.util.List;

public class NewSearchHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public NewSearchHistoryAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.itemView.getContext();
        // Items appear in list order, and duplicate strings show as separate rows.
        helper.setText(R.id.tv_new_search,item);
    }
}
