/*
 * Holds a selected and an unselected drawable for one chosen side, and gives a drawable only for
 * that side. init must be called first. Before it, orientation is 0 (left) and both drawables are
 * null, so every getter returns null.
 */
package com.solvaro.zhangzhongbao.views;

import android.content.Context;
import android.graphics.drawable.Drawable;

class Orientation {
    private Drawable unSelectedDrawable;
    private Drawable selectedDrawable;
    private int orientation;
    public final static int left = 0;
    public final static int top = 1;
    public final static int right = 2;
    public final static int bottom = 3;
    Context mContext;
    public Orientation(Context mContext){
        this.mContext = mContext;
    }
    /**
     * For example, after init(top, a, b), getTop(true) returns the drawable from b, getTop(false)
     * returns the one from a, and getLeft, getRight and getBottom return null.
     */
    public Drawable getLeft(boolean isUnSelected) { return orientation == left ? isUnSelected ? unSelectedDrawable : selectedDrawable :null; }
    public Drawable getTop(boolean isUnSelected) { return orientation == top ? isUnSelected? unSelectedDrawable : selectedDrawable : null; }
    public Drawable getRight(boolean isUnSelected) { return orientation == right ? isUnSelected ? unSelectedDrawable : selectedDrawable : null; }
    public Drawable getBottom(boolean isUnSelected) { return orientation  == bottom ? isUnSelected ? unSelectedDrawable : selectedDrawable : null; }
    public void init( int orientation,int selectedId,int unSelectedId){
        // Both ids are loaded once here, and an id that is not a drawable resource makes
        // getDrawable throw Resources.NotFoundException.
        unSelectedDrawable = mContext.getResources().getDrawable(unSelectedId);
        selectedDrawable = mContext.getResources().getDrawable(selectedId);
        this.orientation = orientation;
    }
}
