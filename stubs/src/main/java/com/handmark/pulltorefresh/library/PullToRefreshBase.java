// Stand-in for Android-PullToRefresh (com.handmark.pulltorefresh.library, not served): a vertical
// container around the refreshable view that a subclass creates. Views declared inside it in XML go
// into the refreshable view. Pulling down at the top (or up at the bottom, in Mode.BOTH) by more than
// PULL_DISTANCE_DP shows a progress bar and calls the OnRefreshListener / OnRefreshListener2;
// onRefreshComplete() hides it again.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
    static final int PULL_DISTANCE_DP = 48;

    /**
     * Only three of the library's modes exist here; there is no pull-from-end-only or
     * manual-refresh-only mode.
     */
    public enum Mode { DISABLED, PULL_FROM_START, BOTH }

    public enum AnimationStyle { }

    public enum Orientation { VERTICAL }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private Mode mode = Mode.PULL_FROM_START;
    private T refreshableView;
    private ProgressBar headerProgress;
    private ProgressBar footerProgress;
    private OnRefreshListener<T> onRefreshListener;
    private OnRefreshListener2<T> onRefreshListener2;
    private boolean refreshing;
    private float downY;
    private int pulling; // 1 = from start, -1 = from end, 0 = none
    private final int touchSlop;

    public PullToRefreshBase(Context context) {
        this(context, (AttributeSet) null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        init(context, attrs);
    }

    public PullToRefreshBase(Context context, Mode mode) {
        this(context);
        this.mode = mode;
    }

    /**
     * animStyle is ignored here; in the library it picks the loading indicator's animation.
     */
    public PullToRefreshBase(Context context, Mode mode, AnimationStyle animStyle) {
        this(context, mode);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
        headerProgress = new ProgressBar(context);
        footerProgress = new ProgressBar(context);
        headerProgress.setVisibility(GONE);
        footerProgress.setVisibility(GONE);
        refreshableView = createRefreshableView(context, attrs);
        super.addView(headerProgress, -1, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        super.addView(refreshableView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        super.addView(footerProgress, -1, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        ((LayoutParams) headerProgress.getLayoutParams()).gravity = Gravity.CENTER_HORIZONTAL;
        ((LayoutParams) footerProgress.getLayoutParams()).gravity = Gravity.CENTER_HORIZONTAL;
    }

    /**
     * This is never called here, because the container always stacks and pulls vertically; the
     * library reads it to choose between vertical and horizontal pulling.
     */
    public abstract Orientation getPullToRefreshScrollDirection();

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    protected abstract boolean isReadyForPullStart();

    protected abstract boolean isReadyForPullEnd();

    public final T getRefreshableView() {
        return refreshableView;
    }

    /** Children from XML go into the refreshable view. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (refreshableView instanceof ViewGroup) {
            ((ViewGroup) refreshableView).addView(child, index, params);
        } else {
            throw new UnsupportedOperationException("the refreshable view is not a ViewGroup");
        }
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        onRefreshListener = listener;
        onRefreshListener2 = null;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        onRefreshListener2 = listener;
        onRefreshListener = null;
    }

    public final void onRefreshComplete() {
        refreshing = false;
        headerProgress.setVisibility(GONE);
        footerProgress.setVisibility(GONE);
    }

    private void startRefresh(boolean fromStart) {
        refreshing = true;
        (fromStart ? headerProgress : footerProgress).setVisibility(VISIBLE);
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        } else if (onRefreshListener2 != null) {
            if (fromStart) {
                onRefreshListener2.onPullDownToRefresh(this);
            } else {
                onRefreshListener2.onPullUpToRefresh(this);
            }
        }
    }

    /** Starts or continues a pull; true once one is under way. */
    private boolean track(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                pulling = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if (pulling != 0) {
                    break;
                }
                if (dy > touchSlop && isReadyForPullStart()) {
                    pulling = 1;
                } else if (dy < -touchSlop && mode == Mode.BOTH && isReadyForPullEnd()) {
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
        // While refreshing, touches here pass through to the refreshable view; the library by
        // default intercepts drags then, so its view cannot scroll until onRefreshComplete().
        return mode != Mode.DISABLED && !refreshing && track(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mode == Mode.DISABLED || refreshing) {
            return super.onTouchEvent(event);
        }
        // Nothing moves during the drag here, whereas the library slides the content and a loading
        // header along with the finger.
        track(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP && pulling != 0) {
            float distance = (event.getY() - downY) * pulling;
            boolean fromStart = pulling == 1;
            pulling = 0;
            if (distance >= PULL_DISTANCE_DP * getResources().getDisplayMetrics().density) {
                startRefresh(fromStart);
            }
        } else if (action == MotionEvent.ACTION_CANCEL) {
            pulling = 0;
        }
        return true;
    }
}
