/*
 * Touch handling sits mostly in dispatchTouchEvent, which sees every event before the children and
 * moves the whole row with scrollTo, so the children never move in their own coordinates. A
 * release hands over to smoothOpen or smoothClose, which start the Scroller; computeScroll then
 * steps scrollX on each redraw until the Scroller ends. The static viewCache is shared by every
 * instance, and smoothOpen, smoothClose and onDetachedFromWindow keep it pointing at the open row
 * or null. onMeasure must run before a drag, as it sets menuWidth, the limit of every scroll.
 */
package com.solvaro.zhangzhongbao.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * A list row with a swipe menu. The first child is the row, the other children are the menu
 * buttons laid out beside it (right of it with leftSwipe, left of it otherwise). Dragging the row
 * sideways reveals the menu; released past half the menu width it opens, otherwise it closes.
 * The row that is open is kept in getViewCache() so that a list can close it. With ios set, a
 * touch on another row while one is open only closes the open one.
 */
public class SwipeMenuLayout extends ViewGroup {

    /**
     * Holds at most one row, the one last opened, and is cleared when that row closes or leaves
     * the window.
     */
    private static SwipeMenuLayout viewCache;

    /**
     * Distance in pixels a finger must travel sideways before a drag starts, so taps and small
     * jitters stay clicks.
     */
    private final int touchSlop;
    private final Scroller scroller;
    private boolean ios = true;
    private boolean leftSwipe = true;
    /**
     * Sum of the visible menu children's measured widths, recomputed in each onMeasure; scrollX is
     * kept within 0..menuWidth, or -menuWidth..0 without leftSwipe.
     */
    private int menuWidth;
    /**
     * Raw screen coordinates, so they stay comparable while the row scrolls under the finger.
     */
    private float downX, lastX, downY;
    private boolean dragging;
    /**
     * Set when a down closes another row while ios is on; the rest of that gesture is then kept
     * from the children.
     */
    private boolean blocked;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    public static SwipeMenuLayout getViewCache() {
        return viewCache;
    }

    public SwipeMenuLayout setIos(boolean ios) {
        this.ios = ios;
        return this;
    }

    public SwipeMenuLayout setLeftSwipe(boolean leftSwipe) {
        this.leftSwipe = leftSwipe;
        return this;
    }

    /**
     * Animates scrollX back to 0 over 200 ms from wherever it is; the cache is cleared first so a
     * later down on another row does not close this one again.
     */
    public void smoothClose() {
        if (viewCache == this) {
            viewCache = null;
        }
        scroller.startScroll(getScrollX(), 0, -getScrollX(), 0, 200);
        invalidate();
    }

    /**
     * Closes any other open row first, then animates to the menu edge: with menuWidth 120 and
     * scrollX 70, leftSwipe scrolls by +50 to 120, otherwise by -190 to -120.
     */
    private void smoothOpen() {
        if (viewCache != null && viewCache != this) {
            viewCache.smoothClose();
        }
        viewCache = this;
        int target = leftSwipe ? menuWidth : -menuWidth;
        scroller.startScroll(getScrollX(), 0, target - getScrollX(), 0, 200);
        invalidate();
    }

    /**
     * invalidate keeps requesting frames until computeScrollOffset reports the animation done.
     */
    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0, height = 0;
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Only the first child gets the parent's spec; its height becomes the exact height of
            // each menu child, so it must come first.
            if (i == 0) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                width = child.getMeasuredWidth();
                height = child.getMeasuredHeight();
            } else {
                measureChild(child, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
                menuWidth += child.getMeasuredWidth();
            }
        }
        // The menu is left out of the measured size, so it lies outside the bounds and shows only
        // when scrolled in.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        int right = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (i == 0) {
                child.layout(0, 0, w, h);
                left = w;
            } else if (leftSwipe) {
                child.layout(left, 0, left + w, h);
                left += w;
            } else {
                right -= w;
                child.layout(right, 0, right + w, h);
            }
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = false;
                blocked = false;
                downX = lastX = ev.getRawX();
                downY = ev.getRawY();
                if (viewCache != null && viewCache != this) {
                    viewCache.smoothClose();
                    blocked = ios;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (blocked) {
                    break;
                }
                float dx = ev.getRawX() - lastX;
                // A drag starts only once sideways travel exceeds both the slop and the vertical
                // travel, so vertical list scrolling still works; the parent is then told not to
                // intercept.
                if (!dragging && Math.abs(ev.getRawX() - downX) > touchSlop
                        && Math.abs(ev.getRawX() - downX) > Math.abs(ev.getRawY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    // A finger moving left (dx < 0) raises scrollX: scrollX 50 with dx -30 gives
                    // 80, then clamped to the menu range.
                    int x = (int) (getScrollX() - dx);
                    x = leftSwipe ? Math.max(0, Math.min(menuWidth, x)) : Math.min(0, Math.max(-menuWidth, x));
                    scrollTo(x, 0);
                }
                lastX = ev.getRawX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // With menuWidth 120, a release at |scrollX| 61 opens and at 60 closes.
                    if (Math.abs(getScrollX()) > menuWidth / 2) {
                        smoothOpen();
                    } else {
                        smoothClose();
                    }
                }
                break;
        }
        // Returning true without calling super keeps the event from the children.
        if (blocked) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // During a drag the children get a cancel and the rest goes to onTouchEvent.
        if (dragging) {
            return true;
        }
        // A tap on the open row's content closes it instead of clicking it.
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && getScrollX() != 0
                && Math.abs(ev.getRawX() - downX) <= touchSlop) {
            // With leftSwipe, width 400 and scrollX 120, the content shows where x < 280; taps
            // further right hit the menu.
            boolean onContent = leftSwipe ? ev.getX() < getWidth() - getScrollX() : ev.getX() > -getScrollX();
            if (onContent) {
                smoothClose();
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dragging) {
            return true;
        }
        // Taking the down event keeps the rest of the gesture coming here when no child takes it.
        return super.onTouchEvent(event) || event.getActionMasked() == MotionEvent.ACTION_DOWN;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Resets the offset so the view shows closed if it is attached again.
        if (viewCache == this) {
            viewCache = null;
        }
        scrollTo(0, 0);
        super.onDetachedFromWindow();
    }
}
