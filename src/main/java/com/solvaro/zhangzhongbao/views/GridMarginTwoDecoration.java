package com.solvaro.zhangzhongbao.views;

import android.content.Context;

/**
 * Equal gaps of the given dp between the cells of a grid, none on its outer edges.
 */
public class GridMarginTwoDecoration extends GridItemDecoration {

    public GridMarginTwoDecoration(Context context, int spaceDp) {
        super(Math.round(spaceDp * context.getResources().getDisplayMetrics().density));
    }
}
