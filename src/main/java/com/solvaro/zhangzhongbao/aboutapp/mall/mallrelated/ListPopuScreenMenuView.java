/*
 * Lays out a vertical bar with a row of equal-width tabs on top and a single menu slot beneath,
 * both filled from a MenuBaseAdapter. The open field holds the index of the tab whose menu is
 * showing, or -1 when none is. Taps move it between these states, and each change is reported to
 * the adapter through its open, exchange or close callback. setAdapter creates the tabs, and the
 * adapter can reach back through closeMenu.
 */
package com.solvaro.zhangzhongbao.aboutapp.mall.mallrelated;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * The mall's filter bar (MallFragment): a row of tabs from a MenuBaseAdapter and, under it, the
 * menu of the open tab. A tap on a closed tab opens its menu (or takes the open one's place), a tap
 * on the open tab closes it; the adapter is told of each change.
 */
public class ListPopuScreenMenuView extends LinearLayout {

    private final LinearLayout tabsContainer;
    private final FrameLayout menuContainer;
    private MenuBaseAdapter adapter;
    private final java.util.List<View> tabs = new java.util.ArrayList<>();
    /**
     * -1 means no menu is shown; any other value indexes tabs.
     */
    private int open = -1;

    public ListPopuScreenMenuView(Context context) {
        this(context, null);
    }

    public ListPopuScreenMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        menuContainer = new FrameLayout(context);
        // The menu slot starts hidden, so only the tab row shows until a tab is tapped.
        menuContainer.setVisibility(GONE);
        addView(menuContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(MenuBaseAdapter adapter) {
        this.adapter = adapter;
        // Handing this view to the adapter lets the adapter close the menu itself through
        // closeScreenMenu.
        adapter.setMenuView(this);
        // Old tabs are dropped, so a second setAdapter replaces the tabs rather than appending to
        // them.
        tabsContainer.removeAllViews();
        tabs.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            // position is copied into a final local so each listener keeps its own index.
            final int position = i;
            View tab = adapter.getTabView(i, tabsContainer, this);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (open == position) {
                        closeMenu();
                    } else {
                        openMenu(position);
                    }
                }
            });
            tabs.add(tab);
            // Width 0 with weight 1 splits the row equally, so four tabs each get a quarter.
            tabsContainer.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    private void openMenu(int position) {
        // Only one menu is shown at a time, so the previous tab's menu is removed first.
        menuContainer.removeAllViews();
        View menu = adapter.getMenuView(position, menuContainer, this);
        // The adapter may return a view that still sits in another parent; it is detached first
        // because addView throws for a view that already has one.
        if (menu.getParent() != null) {
            ((android.view.ViewGroup) menu.getParent()).removeView(menu);
        }
        menuContainer.addView(menu, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        menuContainer.setVisibility(VISIBLE);
        // Opening from the closed state calls overrideOpenMenu, while switching from tab 1 to tab
        // 2 calls overrideExchangeLayout(tab1, tab2, 2, 1) instead.
        if (open == -1) {
            adapter.overrideOpenMenu(tabs.get(position), position);
        } else {
            adapter.overrideExchangeLayout(tabs.get(open), tabs.get(position), position, open);
        }
        open = position;
    }

    /** Closes the open menu, if any. */
    public void closeMenu() {
        // With nothing open the call does nothing, so repeated closes are harmless.
        if (open != -1) {
            menuContainer.setVisibility(GONE);
            adapter.overrideCloseMenu(tabs.get(open));
            open = -1;
        }
    }
}
