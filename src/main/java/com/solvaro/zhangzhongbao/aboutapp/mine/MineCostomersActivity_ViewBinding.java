/*
 * Binds MineCostomersActivity's title, back button and pull-to-refresh list to layout views by id
 * and forwards back button clicks to its no-argument onClick. unbind clears them.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.PullToRefreshRecyclerView;

public class MineCostomersActivity_ViewBinding implements Unbinder {
    private MineCostomersActivity target;

    /**
     * Held so unbind can remove the click listener.
     */
    private View viewGoBack;

    public MineCostomersActivity_ViewBinding(MineCostomersActivity target) {
        // Searches the window's decor view when no source view is passed.
        this(target, target.getWindow().getDecorView());
    }

    public MineCostomersActivity_ViewBinding(final MineCostomersActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
        target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
        viewGoBack = view;
        // Debounced clicks call target.onClick, which closes the screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.pull_to_recyclerview = Utils.findRequiredViewAsType(source, R.id.pull_to_recyclerview, "field 'pull_to_recyclerview'", PullToRefreshRecyclerView.class);
    }

    @Override
    public void unbind() {
        MineCostomersActivity target = this.target;
        // Calling unbind twice throws because target is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.go_back = null;
        target.pull_to_recyclerview = null;

        viewGoBack.setOnClickListener(null);
        viewGoBack = null;
    }
}
