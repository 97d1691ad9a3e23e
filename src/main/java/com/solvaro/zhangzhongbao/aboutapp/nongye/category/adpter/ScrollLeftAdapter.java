package com.solvaro.zhangzhongbao.aboutapp.nongye.category.adpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvaro.zhangzhongbao.R;

import java.util.List;

/**
 * The category page's left list of top categories; the selected one is highlighted, and a tap on
 * a row (R.id.item) goes to the child click listener.
 */
public class ScrollLeftAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int selected;

    public ScrollLeftAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        boolean isSelected = helper.getAdapterPosition() == selected;
        helper.setText(R.id.left_text, item)
                .setTextColor(R.id.left_text, mContext.getResources().getColor(isSelected ? R.color._19A323 : R.color.black_mid))
                .addOnClickListener(R.id.item);
        helper.getView(R.id.item).setBackgroundColor(mContext.getResources().getColor(isSelected ? R.color.white : R.color.grey_bg));
    }

    public void selectItem(int position) {
        if (position != selected) {
            selected = position;
            notifyDataSetChanged();
        }
    }
}
