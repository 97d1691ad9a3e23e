/*
 * A pull-to-refresh view built on the adapter-view base class whose refreshable content is an
 * HGridView. The constructors only forward to the base. The two final overrides fix the pull axis
 * to vertical and create the inner grid.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;

public class PullToRefreshHGridView extends PullToRefreshAdapterViewBase<HGridView> {


    public PullToRefreshHGridView(Context context) {
        super(context);

    }

    public PullToRefreshHGridView(Context context, Mode mode) {
        super(context, mode);
    }

    public PullToRefreshHGridView(Context context, Mode mode, AnimationStyle animStyle) {
        super(context, mode, animStyle);
    }

    /**
     * Constructor
     *
     * @param context      - Context to create view with
     * @param attrs        - AttributeSet from wherever
     */
    public PullToRefreshHGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final Orientation getPullToRefreshScrollDirection() {
        return Orientation.VERTICAL;
    }

    @Override
    protected final HGridView createRefreshableView(Context context, AttributeSet attrs) {
        HGridView gv;
        gv = new HGridView(getContext());
        // A fixed id lets the inner grid be found by id, and Android saves view state only for
        // views that have one.
        gv.setId(R.id.gridview);
        return gv;
    }
}
