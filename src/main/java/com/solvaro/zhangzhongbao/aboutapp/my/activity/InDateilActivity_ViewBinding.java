/*
 * Looks up the activity's title, refresh layout, list, empty view and back button under the given
 * root and assigns them to its fields. Back-button clicks are routed through a debouncing listener
 * to onClick. unbind clears those fields and detaches the listener, and calling it a second time
 * throws IllegalStateException.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvaro.zhangzhongbao.R;

public class InDateilActivity_ViewBinding implements Unbinder {
    private InDateilActivity target;

    /**
     * Kept so unbind can detach the click listener from the same view it was set on.
     */
    private View goBackView;

    public InDateilActivity_ViewBinding(InDateilActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InDateilActivity_ViewBinding(final InDateilActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.sy_scroll = Utils.findRequiredViewAsType(source, R.id.scroll_intde_list, "field 'sy_scroll'", SmartRefreshLayout.class);
        target.ly_intde_list = Utils.findRequiredViewAsType(source, R.id.ly_intde_list, "field 'ly_intde_list'", RecyclerView.class);
        target.ly_intde_null = Utils.findRequiredViewAsType(source, R.id.ly_intde_null, "field 'ly_intde_null'", LinearLayout.class);
        View view;
        // Found as a plain View first because it serves both as the go_back field, after the cast,
        // and as the click source.
        view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
        target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
        goBackView = view;
        // The debouncing listener drops rapid repeated taps before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        InDateilActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.sy_scroll = null;
        target.ly_intde_list = null;
        target.ly_intde_null = null;
        target.go_back = null;

        // Removing the listener drops its reference to the activity.
        goBackView.setOnClickListener(null);
        goBackView = null;
    }
}
