package com.solvaro.zhangzhongbao.aboutapp.mall.mallrelated;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * What a ListPopuScreenMenuView shows: getCount tabs, each with its tab view and the menu view that
 * opens under it. The menu view calls back overrideOpenMenu when a tab's menu opens,
 * overrideExchangeLayout when another tab's menu takes its place, overrideCloseMenu when it closes;
 * closeScreenMenu closes the open menu from the adapter's side (a choice made in it).
 */
public abstract class MenuBaseAdapter {

    private ListPopuScreenMenuView menuView;

    public abstract int getCount();

    public abstract View getTabView(int position, LinearLayout tabsContainer, ListPopuScreenMenuView menuView);

    public abstract View getMenuView(int position, FrameLayout parentContainer, ListPopuScreenMenuView menuView);

    public abstract void overrideOpenMenu(View tabView, int position);

    public abstract void overrideCloseMenu(View tabView);

    public abstract void overrideExchangeLayout(View preTabView, View curTabView, int position, int prePosition);

    /** Set by the ListPopuScreenMenuView that this adapter is given to. */
    void setMenuView(ListPopuScreenMenuView menuView) {
        this.menuView = menuView;
    }

    /** Closes the menu open under tabView. */
    public void closeScreenMenu(View tabView) {
        if (menuView != null) {
            menuView.closeMenu();
        }
    }
}
