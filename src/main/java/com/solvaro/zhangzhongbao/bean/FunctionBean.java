/*
 * Immutable entry pairing a title, an int icon and a click listener, all fixed by the constructor.
 */
package com.solvaro.zhangzhongbao.bean;

import android.view.View;

/**
 * 功能入口：标题、图标和点击动作
 */
public class FunctionBean {

    private final String title;
    private final int icon;
    private final View.OnClickListener onClickListener;

    /**
     * Stores each argument as given without checks, so a null listener is kept and returned as
     * null.
     */
    public FunctionBean(String title, int icon, View.OnClickListener onClickListener) {
        this.title = title;
        this.icon = icon;
        this.onClickListener = onClickListener;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }
}
