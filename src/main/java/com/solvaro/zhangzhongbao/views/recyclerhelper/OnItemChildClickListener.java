package com.solvaro.zhangzhongbao.views.recyclerhelper;

import android.view.View;

/**
 * A tap on a view inside a list row: that view, the row's position and its item.
 */
public interface OnItemChildClickListener<T> {
    void onItemClick(View view, int position, T t);
}
