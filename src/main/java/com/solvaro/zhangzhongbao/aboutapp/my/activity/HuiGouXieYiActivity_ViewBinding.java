/*
 * Binds the activity's WebView from the layout to its mWebView field and clears it on unbind,
 * where a second call throws IllegalStateException because target is already null.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class HuiGouXieYiActivity_ViewBinding implements Unbinder {
    private HuiGouXieYiActivity target;

    public HuiGouXieYiActivity_ViewBinding(HuiGouXieYiActivity target) {
        // With no explicit root, views are looked up under the window's decor view, so
        // setContentView must already have run or the required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public HuiGouXieYiActivity_ViewBinding(HuiGouXieYiActivity target, View source) {
        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    }

    @Override
    public void unbind() {
        HuiGouXieYiActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
    }
}
