// Stand-in for the grid that Android-PullToRefresh's PullToRefreshHGridView (app code) wraps:
// a plain GridView.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.widget.GridView;

public class HGridView extends GridView {

    public HGridView(Context context) {
        super(context);
    }
}
