/*
 * Connects PublishDemandH5Activity to its layout. The constructor fills the back button, title and
 * web view fields, failing if a view is missing or of another type, and sends back-button clicks
 * through a debouncing listener to the activity's onClick. unbind nulls those fields and detaches
 * the listener, and may run only once.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.webview.CommWebView;

public class PublishDemandH5Activity_ViewBinding implements Unbinder {
  private PublishDemandH5Activity target;

  private View viewIvCommonBack;

  @UiThread
  public PublishDemandH5Activity_ViewBinding(PublishDemandH5Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishDemandH5Activity_ViewBinding(final PublishDemandH5Activity target, View source) {
    this.target = target;

    View view;
    // The back button is both a field and a click target, so it is looked up once and then cast,
    // with one message naming both uses.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'iv_common_back' and method 'onClick'");
    target.iv_common_back = Utils.castView(view, R.id.iv_common_back, "field 'iv_common_back'", ImageView.class);
    viewIvCommonBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    // R.id.webview must be a CommWebView in the layout the activity sets, or this lookup fails.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", CommWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishDemandH5Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_common_back = null;
    target.tv_common_title = null;
    target.webview = null;

    viewIvCommonBack.setOnClickListener(null);
    viewIvCommonBack = null;
  }
}
