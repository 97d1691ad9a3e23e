/*
 * Binds QuickPayActivity's web view field by id, looking it up from the window's decor view when
 * no source view is given. unbind then clears that field and the stored target, and a second call
 * throws.
 */
package com.solvaro.zhangzhongbao.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.webview.CommWebView;

public class QuickPayActivity_ViewBinding implements Unbinder {
    private QuickPayActivity target;

    public QuickPayActivity_ViewBinding(QuickPayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public QuickPayActivity_ViewBinding(QuickPayActivity target, View source) {
        this.target = target;

        // The bound view must be a CommWebView, or the lookup fails with an error naming the
        // 'webView' field.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", CommWebView.class);
    }

    @Override
    public void unbind() {
        QuickPayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
    }
}
