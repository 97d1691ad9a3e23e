/*
 * Fills OutDateilActivity's view fields with views looked up by id in a source view, throwing if a
 * required view is missing or has the wrong type. It sends go_back clicks to the activity's
 * onClick through a debouncing listener. unbind clears the fields and that listener, and it works
 * only once.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvaro.zhangzhongbao.R;

public class OutDateilActivity_ViewBinding implements Unbinder {
    private OutDateilActivity target;

    private View goBackView;

    public OutDateilActivity_ViewBinding(OutDateilActivity target) {
        // This form uses the window's decor view as the source, so the activity's layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public OutDateilActivity_ViewBinding(final OutDateilActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
        target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
        // Kept so that unbind can detach the click listener after the target's fields are cleared.
        goBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.sy_outde_fl = Utils.findRequiredViewAsType(source, R.id.sy_outde_fl, "field 'sy_outde_fl'", RecyclerView.class);
        target.sy_scroll = Utils.findRequiredViewAsType(source, R.id.sy_scroll, "field 'sy_scroll'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        OutDateilActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.go_back = null;
        target.sy_outde_fl = null;
        target.sy_scroll = null;

        goBackView.setOnClickListener(null);
        goBackView = null;
    }
}
