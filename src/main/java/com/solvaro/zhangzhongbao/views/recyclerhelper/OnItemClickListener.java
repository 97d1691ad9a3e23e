package com.solvaro.zhangzhongbao.views.recyclerhelper;

import android.view.View;

/**
 * A tap on a list row: its view, its position and its item.
 */
public interface OnItemClickListener<T> {
    void onItemClick(View view, int position, T t);
}
