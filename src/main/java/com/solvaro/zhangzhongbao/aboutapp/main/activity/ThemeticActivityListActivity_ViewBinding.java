/*
 * Wires ThemeticActivityListActivity to its layout for ButterKnife: the constructor finds title,
 * go_back and pull_to_recyclerview under the source view, throwing if any is missing. It also
 * routes go_back clicks to the activity's onClick through a debouncing listener. unbind clears
 * those fields and the listener.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.PullToRefreshRecyclerView;

public class ThemeticActivityListActivity_ViewBinding implements Unbinder {
    private ThemeticActivityListActivity target;

    private View goBackView;

    public ThemeticActivityListActivity_ViewBinding(ThemeticActivityListActivity target) {
        // With only the activity given, the window's decor view is the root searched for the
        // views.
        this(target, target.getWindow().getDecorView());
    }

    public ThemeticActivityListActivity_ViewBinding(final ThemeticActivityListActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
        target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
        // Kept so that unbind can detach the click listener from the same view.
        goBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.pull_to_recyclerview = Utils.findRequiredViewAsType(source, R.id.pull_to_recyclerview, "field 'pull_to_recyclerview'", PullToRefreshRecyclerView.class);
    }

    @Override
    public void unbind() {
        ThemeticActivityListActivity target = this.target;
        // A second unbind call throws, because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.go_back = null;
        target.pull_to_recyclerview = null;

        goBackView.setOnClickListener(null);
        goBackView = null;
    }
}
