/*
 * Lets a sideways swipe inside this refresh layout reach its child instead of starting a refresh.
 * onInterceptTouchEvent records where each gesture starts. Once horizontal movement exceeds both
 * the touch slop and the vertical movement, it marks the gesture as horizontal and stops
 * intercepting until the gesture ends.
 */
package com.solvaro.zhangzhongbao.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 *   ViewPager嵌套该控件解决滑动难题
 */

public class SuperSwipeRefreshLayout extends SwipeRefreshLayout {

    private float startY;
    private float startX;
    private boolean mIsVpDragger;
    /**
     * Scaled touch slop in pixels; horizontal movement at or below it never counts as a sideways
     * drag.
     */
    private final int mTouchSlop;

    public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                // Once a gesture is judged horizontal it stays so until UP or CANCEL, even if it
                // later turns vertical.
                if (mIsVpDragger) {
                    return false;
                }
                float endY = ev.getY();
                float distanceX = Math.abs(ev.getX() - startX);
                float distanceY = Math.abs(endY - startY);

                // Example with slop 16: dx 20 and dy 10 is horizontal, so it is not intercepted.
                // dx 20 and dy 25 falls through to SwipeRefreshLayout's own check.
                if (distanceX > mTouchSlop && distanceX > distanceY) {
                    mIsVpDragger = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                mIsVpDragger = false;
                break;
            case MotionEvent.ACTION_DOWN:
                // DOWN clears the flag too, so a gesture whose UP or CANCEL never arrived cannot
                // leave it set.
                startY = ev.getY();
                startX = ev.getX();
                mIsVpDragger = false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
