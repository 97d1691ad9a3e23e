/*
 * Sets offsets so that cells in a GridLayoutManager are separated by space pixels, with no gap on
 * the outer edges. The gap is split between each cell's left and right so every column loses the
 * same width, and every row after the first gets a top gap. spanCount is shared with
 * GridMarginDecoration and treats any other layout manager as one column.
 */
package com.solvaro.zhangzhongbao.views;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Equal gaps of spacePx between the cells of a GridLayoutManager grid, none on its outer edges.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    final int space;

    public GridItemDecoration(int spacePx) {
        this.space = spacePx;
    }

    static int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // Any other layout manager counts as a single column.
        return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A negative position (a view with no adapter position, such as one being removed) leaves
        // its offsets unchanged.
        if (position < 0) {
            return;
        }
        int spanCount = spanCount(parent);
        int column = position % spanCount;
        // With space 12 and 3 columns the left/right pairs are 0/8, 4/4 and 8/0: each gap is 8 + 4
        // = 12 and each column loses 8.
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;
        // Assumes one span per item, so the first spanCount positions form the first row.
        outRect.top = position >= spanCount ? space : 0;
    }
}
