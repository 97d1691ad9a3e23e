/*
 * Finds the logistics screen's title, back icon and WebView by id, stores them in the activity,
 * and sends back-icon clicks to its onClick. unbind nulls those fields, detaches the listener and
 * throws if called twice.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class WuLiuActivity_ViewBinding implements Unbinder {
    private WuLiuActivity target;

    /**
     * Holds the back icon so unbind can remove its click listener.
     */
    private View view2131296945;

    public WuLiuActivity_ViewBinding(WuLiuActivity target) {
        // Uses the decor view, so setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    public WuLiuActivity_ViewBinding(final WuLiuActivity target, View view) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
        // Throws with this description if go_back is missing from the layout.
        View viewBack = Utils.findRequiredView(view, R.id.go_back, "field 'go_back' and method 'onClick'");
        target.go_back = Utils.castView(viewBack, R.id.go_back, "field 'go_back'", ImageView.class);
        view2131296945 = viewBack;
        viewBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.web_view = Utils.findRequiredViewAsType(view, R.id.web_view, "field 'web_view'", WebView.class);
    }

    @Override
    public void unbind() {
        WuLiuActivity target = this.target;
        // target also serves as the bound flag, since it is null after the first unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.go_back = null;
        target.web_view = null;

        view2131296945.setOnClickListener(null);
        view2131296945 = null;
    }
}
