/*
 * Binds HomeMallFragment's WebView and progress bar by id from its root view, throwing if either
 * is missing or has the wrong type; unbind nulls both fields and throws if it is called a second
 * time.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mall;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.webview.CommWebView;

public class HomeMallFragment_ViewBinding implements Unbinder {
  private HomeMallFragment target;

  public HomeMallFragment_ViewBinding(HomeMallFragment target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", CommWebView.class);
    target.homemall_progress = Utils.findRequiredViewAsType(source, R.id.homemall_progress, "field 'homemall_progress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    HomeMallFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as released, so a later unbind fails at the check
    // above.
    this.target = null;

    target.webview = null;
    target.homemall_progress = null;
  }
}
