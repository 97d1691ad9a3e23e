/*
 * ButterKnife view binding for LunBoDetailActivity. The constructor looks up the four views by id,
 * stores them in the activity's fields, and routes back and share clicks to its onClick through
 * debouncing listeners. unbind clears everything and may be called only once.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class LunBoDetailActivity_ViewBinding implements Unbinder {
    private LunBoDetailActivity target;
    private View goBackView;
    private View shareView;

    /**
     * Binds against the window's decor view, so setContentView must already have run.
     */
    public LunBoDetailActivity_ViewBinding(LunBoDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LunBoDetailActivity_ViewBinding(final LunBoDetailActivity target, View source) {
        this.target = target;

        View view;
        // The findRequired calls throw if the layout lacks the id or the view has a different
        // type.
        target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
        target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
        goBackView = view;
        // The debouncing listener ignores further taps until the main thread has re-enabled it, so
        // finish or the popup is not triggered twice by one quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
        target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        LunBoDetailActivity target = this.target;
        // A second unbind fails here rather than clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.web_view = null;
        target.title = null;
        target.go_back = null;
        target.share = null;

        // Removing the listeners drops the views' references to the activity.
        goBackView.setOnClickListener(null);
        goBackView = null;
        shareView.setOnClickListener(null);
        shareView = null;
    }
}
