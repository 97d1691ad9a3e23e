/*
 * Callbacks for a tap or long press on a list row, given the row's item and adapter position; only
 * onItemClick has to be implemented.
 */
package com.solvaro.zhangzhongbao.baseadapter.recyclerview;

import android.view.View;
import android.view.ViewGroup;

/**
 * 列表条目的点击、长按回调
 */
public interface OnItemClickListener<T> {

    void onItemClick(ViewGroup parent, View view, T t, int position);

    /** 返回是否消费了长按 */
    default boolean onItemLongClick(ViewGroup parent, View view, T t, int position) {
        return false;
    }
}
