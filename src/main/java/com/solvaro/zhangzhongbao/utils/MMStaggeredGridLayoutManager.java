/*
 * A StaggeredGridLayoutManager subclass that adds no behavior; it only forwards the span count and
 * orientation.
 */
package com.solvaro.zhangzhongbao.utils;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 瀑布流布局管理器
 */
public class MMStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    public MMStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }
}
