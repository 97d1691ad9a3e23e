// Stand-in for the resource ids of Android-PullToRefresh (com.handmark.pulltorefresh.library, not
// served): the id that PullToRefreshHGridView gives its grid, unique at run time.
package com.handmark.pulltorefresh.library;

import android.view.View;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int gridview = View.generateViewId();

        private id() {
        }
    }
}
