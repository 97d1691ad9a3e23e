/*
 * Sets offsets so that grid cells get space pixels both between them and on every outer edge. Left
 * and right are split by column so the edges and the gaps between columns all equal space. Each
 * cell adds space below it, and only the first row adds space above. The column count comes from
 * GridItemDecoration.spanCount.
 */
package com.solvaro.zhangzhongbao.views;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Equal margins of the given dp around and between the cells of a grid.
 */
public class GridMarginDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public GridMarginDecoration(Context context, int spaceDp) {
        // The spacing is given in dp and converted to pixels here.
        this.space = Math.round(spaceDp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        int spanCount = GridItemDecoration.spanCount(parent);
        int column = position % spanCount;
        // With space 12 and 3 columns the left/right pairs are 12/4, 8/8 and 4/12: the outer edges
        // get 12, the gaps 4 + 8 = 12, and each column loses 16.
        outRect.left = space - column * space / spanCount;
        outRect.right = (column + 1) * space / spanCount;
        outRect.top = position < spanCount ? space : 0;
        // The bottom on every cell gives the gap between rows and the margin under the last row.
        outRect.bottom = space;
    }
}
