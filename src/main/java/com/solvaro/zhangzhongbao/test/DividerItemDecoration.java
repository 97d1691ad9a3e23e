/*
 * Adds nothing to the RecyclerView divider decoration; the constructor only forwards context and
 * orientation to the superclass.
 */
package com.solvaro.zhangzhongbao.test;

import android.content.Context;

/**
 * 列表条目之间的分割线（系统主题的 listDivider）；orientation 0 横向、1 纵向
 */
public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
