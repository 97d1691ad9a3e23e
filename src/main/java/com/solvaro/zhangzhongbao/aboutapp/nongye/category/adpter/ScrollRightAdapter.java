/*
 * Feeds the category page's right grid from a list of ScrollBean. Each bean's item type picks the
 * header or the item layout. When the adapter is attached to a GridLayoutManager, headers span the
 * whole row. Item cells show the sub-category's name and load its picture through GlideUtils.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.category.adpter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.category.bean.ScrollBean;
import com.solvaro.zhangzhongbao.utils.GlideUtils;

import java.util.List;

/**
 * The category page's right grid: section headers (sectionHeadResId, a whole row each) and
 * sub-category cells (layoutResId) with picture and name.
 */
public class ScrollRightAdapter extends BaseMultiItemQuickAdapter<ScrollBean, BaseViewHolder> {

    public ScrollRightAdapter(int layoutResId, int sectionHeadResId, List<ScrollBean> data) {
        super(data);
        // getItemType returns only HEADER or ITEM, so every bean gets one of these two layouts.
        addItemType(ScrollBean.HEADER, sectionHeadResId);
        addItemType(ScrollBean.ITEM, layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScrollBean item) {
        // A bean with isHeader set has type HEADER and is drawn from the header layout. One built
        // from a ScrollItemBean has isHeader false and a non-null t. The ids used in each branch
        // must therefore exist in the matching layout.
        if (item.isHeader) {
            helper.setText(R.id.right_title, item.header);
        } else {
            helper.setText(R.id.right_text, item.t.getText());
            GlideUtils.LoaderImg(mContext, item.t.getImg(), (ImageView) helper.getView(R.id.right_img));
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // With any other layout manager no span lookup is set, and headers take a single cell like
        // items.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // With a span count of 3, each item takes 1 span, so three fit in a row. A
                    // header takes all 3 and sits alone on its row.
                    return getItemViewType(position) == ScrollBean.ITEM ? 1 : manager.getSpanCount();
                }
            });
        }
    }
}
