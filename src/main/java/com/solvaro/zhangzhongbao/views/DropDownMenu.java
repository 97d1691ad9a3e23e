/*
 * Builds a vertical layout with a row of equally wide tabs above a FrameLayout that stacks three
 * layers: the content at index 0, a translucent mask at 1 and a frame of popups at 2, so an open
 * popup draws over the mask and the mask over the content. setDropDownMenu must run before any tab
 * tap. switchMenu shows the popup whose index matches the tapped tab and marks that tab selected.
 * closeMenu hides both layers again. currentTabPosition records what is open, and lastTabPosition
 * keeps the tab for setTabText after closing.
 */
package com.solvaro.zhangzhongbao.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A filter bar: a row of tabs over the content view. A tap on a tab opens that tab's popup view
 * over the content (with a dimmed mask); a second tap on it, or a tap on the mask, closes it.
 * setTabText names the open tab with the choice made, closeMenu closes the popup.
 */
public class DropDownMenu extends LinearLayout {

    private final LinearLayout tabMenuView;
    private final FrameLayout containerView;
    private FrameLayout popupMenuViews;
    private View maskView;
    /**
     * Holds -1 while no popup is open; closeMenu and switchMenu test against it.
     */
    private int currentTabPosition = -1;
    /**
     * Is not reset by closeMenu, so setTabText can name the tab after its popup closed; it is 0
     * before any tab has opened.
     */
    private int lastTabPosition;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabMenuView = new LinearLayout(context);
        tabMenuView.setOrientation(HORIZONTAL);
        tabMenuView.setBackgroundColor(Color.WHITE);
        addView(tabMenuView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        containerView = new FrameLayout(context);
        addView(containerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        // Clearing both containers lets a repeated call replace the tabs, mask and popups instead
        // of adding to them.
        tabMenuView.removeAllViews();
        containerView.removeAllViews();
        // The padding is 12 dp converted to whole pixels.
        int pad = Math.round(12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < tabTexts.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(tabTexts.get(i));
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setTextColor(Color.DKGRAY);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(pad, pad, pad, pad);
            final int position = i;
            tab.setOnClickListener(v -> switchMenu(position));
            // A width of 0 with weight 1 splits the row equally: three tabs each get a third.
            tabMenuView.addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        // The explicit indices fix the drawing order: content, then mask, then popups.
        containerView.addView(contentView, 0);
        maskView = new View(getContext());
        // The alpha byte 0x88 makes the grey about half transparent, so the content shows dimmed.
        maskView.setBackgroundColor(0x88888888);
        // Because it is clickable, the mask also takes taps that would otherwise reach the content
        // below.
        maskView.setOnClickListener(v -> closeMenu());
        maskView.setVisibility(GONE);
        containerView.addView(maskView, 1, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        popupMenuViews = new FrameLayout(getContext());
        popupMenuViews.setVisibility(GONE);
        // WRAP_CONTENT height lets a popup cover only the top of the content, with the mask
        // visible below it.
        containerView.addView(popupMenuViews, 2, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        for (View popup : popupViews) {
            // Every popup starts hidden; switchMenu shows one at a time.
            popup.setVisibility(GONE);
            popupMenuViews.addView(popup, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /** Names the tab last opened. */
    public void setTabText(String text) {
        ((TextView) tabMenuView.getChildAt(lastTabPosition)).setText(text);
    }

    public void closeMenu() {
        // Does nothing when already closed, so the mask click and outside callers may call it
        // freely.
        if (currentTabPosition != -1) {
            tabMenuView.getChildAt(currentTabPosition).setSelected(false);
            popupMenuViews.setVisibility(GONE);
            maskView.setVisibility(GONE);
            currentTabPosition = -1;
        }
    }

    private void switchMenu(int position) {
        // A second tap on the open tab closes it instead of reopening it.
        if (position == currentTabPosition) {
            closeMenu();
            return;
        }
        // Pairs popup i with tab i, so the tab texts and popup views must be given in the same
        // order and number.
        for (int i = 0; i < popupMenuViews.getChildCount(); i++) {
            popupMenuViews.getChildAt(i).setVisibility(i == position ? VISIBLE : GONE);
            tabMenuView.getChildAt(i).setSelected(i == position);
        }
        popupMenuViews.setVisibility(VISIBLE);
        maskView.setVisibility(VISIBLE);
        currentTabPosition = position;
        // lastTabPosition is recorded here, in the same step as currentTabPosition, so setTabText
        // always names the tab most recently opened.
        lastTabPosition = position;
    }
}
