/*
 * Connects TestMallFragment's WebView and ProgressBar fields to views in an inflated layout, and
 * clears them again on unbind.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class TestMallFragment_ViewBinding implements Unbinder {
    private TestMallFragment target;

    @UiThread
    public TestMallFragment_ViewBinding(TestMallFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type, so
        // the layout must contain both ids.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
        target.homemall_progress = Utils.findRequiredViewAsType(source, R.id.homemall_progress, "field 'homemall_progress'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TestMallFragment target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.homemall_progress = null;
    }
}
