// Stand-in for ByRecyclerView (me.jingbin.library, not served): the layout manager of its sticky
// lists. This one lays the items out as a plain LinearLayoutManager: header rows scroll with the
// list instead of staying pinned at the top.
package me.jingbin.library.stickyview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class StickyLinearLayoutManager extends LinearLayoutManager {

    public StickyLinearLayoutManager(Context context, RecyclerView.Adapter<?> adapter) {
        super(context);
    }
}
