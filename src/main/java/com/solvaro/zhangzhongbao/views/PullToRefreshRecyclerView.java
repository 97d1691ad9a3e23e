/*
 * Adapts PullToRefreshBase to a RecyclerView that scrolls vertically. createRefreshableView builds
 * the inner list. isReadyForPullStart and isReadyForPullEnd tell the base class whether the list
 * is at its top or bottom edge, so that a pull can start there. Both checks look only at the child
 * views currently attached to the RecyclerView.
 */
package com.solvaro.zhangzhongbao.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.solvaro.zhangzhongbao.R;

/**
 * RecyclerView下拉刷新，上拉加载的控件
 *
 */

public class PullToRefreshRecyclerView extends PullToRefreshBase<RecyclerView>{

    public PullToRefreshRecyclerView(Context context) {
        super(context);
    }

    public PullToRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshRecyclerView(Context context, Mode mode) {
        super(context, mode);
    }

    public PullToRefreshRecyclerView(Context context, Mode mode, AnimationStyle style) {
        super(context, mode, style);
    }

    @Override
    public Orientation getPullToRefreshScrollDirection() {
        return Orientation.VERTICAL;
    }

    @Override
    protected RecyclerView createRefreshableView(Context context, AttributeSet attrs) {
        RecyclerView recyclerView = new RecyclerView(context,attrs);
        // A fixed id lets the framework save and restore the RecyclerView's view state.
        recyclerView.setId(R.id.recycler_id);
        return recyclerView;
    }

    @Override
    protected boolean isReadyForPullStart() {
        boolean result = false;
        // getChildAt(0) is the first attached child, the topmost visible row, not necessarily
        // adapter position 0.
        View firstVisibleChild = getRefreshableView().getChildAt(0);
        RecyclerView recyclerView = getRefreshableView();
        int top = 0,padding=0,margin=0;
        if (firstVisibleChild != null) {
            top = firstVisibleChild.getTop();
            padding = recyclerView.getPaddingTop();
            // RecyclerView.LayoutParams extends MarginLayoutParams, so this cast holds for
            // children laid out by the RecyclerView.
            margin = ((ViewGroup.MarginLayoutParams) firstVisibleChild.getLayoutParams()).topMargin;
        }
        // Ready when the list has no children, or when position 0 is attached and its top is at
        // least padding plus margin. Example: paddingTop 8, topMargin 4, top 12 gives 12 >= 12, so
        // ready. After a 1 px scroll top is 11 and the pull is refused.
        if(firstVisibleChild == null
                || (recyclerView.getChildLayoutPosition(firstVisibleChild) == 0 && top >= margin+padding)){
            result = true;
        }
        return result;
    }

    @Override
    protected boolean isReadyForPullEnd() {
        RecyclerView contentRecyclerView = getRefreshableView();
        // With no children, count is 0 and getChildAt(-1) returns null, so the method returns
        // false.
        int count=contentRecyclerView.getChildCount();
        View contentView = contentRecyclerView.getChildAt(count-1);
        if (contentView != null) {
            int bottom = contentView.getBottom();
            // Needs an adapter whenever children exist. With 20 items, total is 19, so ready only
            // when the last attached child is position 19 and its bottom is not past the
            // RecyclerView's bottom.
            int total = contentRecyclerView.getAdapter().getItemCount()-1;
            int child = contentRecyclerView.getChildLayoutPosition(contentView);
            if(total == child){
                if (contentRecyclerView.getBottom() >= bottom) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }
}
