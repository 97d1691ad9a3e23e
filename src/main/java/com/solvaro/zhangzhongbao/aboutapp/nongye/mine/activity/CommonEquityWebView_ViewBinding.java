/*
 * Connects CommonEquityWebView's annotated view fields to views found by id under a root view, and
 * sends clicks on the back icon and the protocol button to its onClick through debounced
 * listeners. The one-argument constructor uses the activity window's decor view as the root.
 * unbind sets those fields to null, removes both listeners, and throws if it is called a second
 * time.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.webview.CommWebView;

public class CommonEquityWebView_ViewBinding implements Unbinder {
  private CommonEquityWebView target;

  /**
   * Kept only so that unbind can remove its click listener.
   */
  private View commonBackView;

  private View argeeProtocolView;

  public CommonEquityWebView_ViewBinding(CommonEquityWebView target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommonEquityWebView_ViewBinding(final CommonEquityWebView target, View source) {
    this.target = target;

    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    View view;
    // One view serves both the field and the onClick method, so it is looked up once and the
    // description names both.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'iv_common_back' and method 'onClick'");
    target.iv_common_back = Utils.castView(view, R.id.iv_common_back, "field 'iv_common_back'", ImageView.class);
    commonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", CommWebView.class);
    view = Utils.findRequiredView(source, R.id.btn_argee_protocol, "field 'btn_argee_protocol' and method 'onClick'");
    target.btn_argee_protocol = Utils.castView(view, R.id.btn_argee_protocol, "field 'btn_argee_protocol'", Button.class);
    argeeProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CommonEquityWebView target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_common_title = null;
    target.rl_title = null;
    target.iv_common_back = null;
    target.webview = null;
    target.btn_argee_protocol = null;

    commonBackView.setOnClickListener(null);
    commonBackView = null;
    argeeProtocolView.setOnClickListener(null);
    argeeProtocolView = null;
  }
}
