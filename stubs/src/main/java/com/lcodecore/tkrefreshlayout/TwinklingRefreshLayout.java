// Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout, not served): a frame around its
// content child (from XML). Pulling down while the child is at its top shows the header view and
// calls OnRefreshListener.onRefresh; pulling up at its bottom, with load-more on, shows a progress bar
// and calls onLoadMore. finishRefreshing() / finishLoadmore() hide them. Pure scroll mode turns both
// off.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Unlike the library, which drags the header and content along with the finger and animates them
 * back, this frame does nothing visible during the pull. The header appears over the content only
 * after a pull of at least 48 dp is released, and the content child never moves.
 */
public class TwinklingRefreshLayout extends FrameLayout {
    static final int PULL_DISTANCE_DP = 48;

    /** Override the calls wanted. */
    public static class OnRefreshListener {
        public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        }

        public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        }
    }

    private View headerView;
    private ProgressBar footer;
    private OnRefreshListener listener;
    /**
     * Load-more starts off here and stays off until setEnableLoadmore(true), whereas the library's
     * layout has it on by default.
     */
    private boolean enableLoadmore;
    private boolean pureScrollMode;
    private boolean busy;
    private float downY;
    private int pulling; // 1 = down (refresh), -1 = up (load more)
    private final int touchSlop;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        footer = new ProgressBar(context);
        footer.setVisibility(GONE);
        addView(footer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public void setHeaderView(View header) {
        if (headerView != null) {
            removeView(headerView);
        }
        headerView = header;
        header.setVisibility(GONE);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public void setEnableLoadmore(boolean enableLoadmore) {
        this.enableLoadmore = enableLoadmore;
    }

    public void setPureScrollModeOn(boolean pureScrollMode) {
        this.pureScrollMode = pureScrollMode;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void finishRefreshing() {
        busy = false;
        if (headerView != null) {
            headerView.setVisibility(GONE);
        }
    }

    public void finishLoadmore() {
        busy = false;
        footer.setVisibility(GONE);
    }

    /** The XML child: the first one that is neither the header nor the footer. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != footer) {
                return child;
            }
        }
        return null;
    }

    /** Starts or continues a pull; true once one is under way. */
    private boolean track(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                pulling = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                View content = content();
                float dy = event.getY() - downY;
                if (pulling != 0) {
                    break;
                }
                if (dy > touchSlop && (content == null || !content.canScrollVertically(-1))) {
                    pulling = 1;
                } else if (dy < -touchSlop && enableLoadmore && (content == null || !content.canScrollVertically(1))) {
                    pulling = -1;
                }
                break;
            default:
                break;
        }
        return pulling != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return !pureScrollMode && !busy && track(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (pureScrollMode || busy) {
            return super.onTouchEvent(event);
        }
        track(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP && pulling != 0) {
            boolean down = pulling == 1;
            float distance = (event.getY() - downY) * pulling;
            pulling = 0;
            if (distance >= PULL_DISTANCE_DP * getResources().getDisplayMetrics().density) {
                busy = true;
                if (down) {
                    if (headerView != null) {
                        headerView.setVisibility(VISIBLE);
                    }
                    if (listener != null) {
                        listener.onRefresh(this);
                    }
                } else {
                    footer.setVisibility(VISIBLE);
                    if (listener != null) {
                        listener.onLoadMore(this);
                    }
                }
            }
        } else if (action == MotionEvent.ACTION_CANCEL) {
            pulling = 0;
        }
        return true;
    }
}
