/*
 * Sets SupplyOrderEditH5Activity's back button, title and web view fields from a root view and
 * sends back-button clicks to its onClick. The one-argument constructor uses the window's decor
 * view as that root. unbind nulls all three fields and detaches the listener, and it may run only
 * once.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.webview.CommWebView;

public class SupplyOrderEditH5Activity_ViewBinding implements Unbinder {
  private SupplyOrderEditH5Activity target;

  private View viewCommonBack;

  public SupplyOrderEditH5Activity_ViewBinding(SupplyOrderEditH5Activity target) {
    // Uses the whole window as the search root, so it must be called after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public SupplyOrderEditH5Activity_ViewBinding(final SupplyOrderEditH5Activity target, View source) {
    this.target = target;

    View view;
    // One lookup supplies both the iv_common_back field and the view that gets the click listener.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'iv_common_back' and method 'onClick'");
    target.iv_common_back = Utils.castView(view, R.id.iv_common_back, "field 'iv_common_back'", ImageView.class);
    viewCommonBack = view;
    // DebouncingOnClickListener drops rapid repeat taps, so onClick runs once per tap on back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", CommWebView.class);
  }

  @Override
  public void unbind() {
    SupplyOrderEditH5Activity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_common_back = null;
    target.tv_common_title = null;
    target.webview = null;

    viewCommonBack.setOnClickListener(null);
    viewCommonBack = null;
  }
}
