/*
 * Connects _0buyProductDetailActivity to its layout using ButterKnife. The constructor looks up
 * the title text, the web view and two buttons, and stores them in the activity's fields. It
 * attaches debounced click listeners to both buttons and to the back view, and each listener
 * forwards to the activity's onClick. The constructor keeps its own references to those three
 * clickable views so that unbind can detach their listeners and clear every activity field.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye._0buy.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.webview.CommWebView;

public class _0buyProductDetailActivity_ViewBinding implements Unbinder {
  private _0buyProductDetailActivity target;

  private View btn0buyLeftView;

  private View btn0buyRightView;

  private View ivCommonBackView;

  /**
   * Binds against the window's decor view, so the activity must already have set its content view
   * or the lookups fail.
   */
  public _0buyProductDetailActivity_ViewBinding(_0buyProductDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any missing id makes Utils.findRequiredView throw immediately, so a layout without one of
   * these views fails at bind time rather than later with a null field.
   */
  public _0buyProductDetailActivity_ViewBinding(final _0buyProductDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", CommWebView.class);
    view = Utils.findRequiredView(source, R.id.btn_0buy_left, "field 'btn_0buy_left' and method 'onClick'");
    target.btn_0buy_left = Utils.castView(view, R.id.btn_0buy_left, "field 'btn_0buy_left'", Button.class);
    btn0buyLeftView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from the same
    // listener family is still being handled, so rapid taps call onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_0buy_right, "field 'btn_0buy_right' and method 'onClick'");
    target.btn_0buy_right = Utils.castView(view, R.id.btn_0buy_right, "field 'btn_0buy_right'", Button.class);
    btn0buyRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view gets a listener but no activity field, so only this binding holds a reference
    // to it.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "method 'onClick'");
    ivCommonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    _0buyProductDetailActivity target = this.target;
    // Calling unbind a second time throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_common_title = null;
    target.webview = null;
    target.btn_0buy_left = null;
    target.btn_0buy_right = null;

    // Listeners are cleared before the references are dropped, so these views no longer hold
    // anonymous listeners that capture the activity.
    btn0buyLeftView.setOnClickListener(null);
    btn0buyLeftView = null;
    btn0buyRightView.setOnClickListener(null);
    btn0buyRightView = null;
    ivCommonBackView.setOnClickListener(null);
    ivCommonBackView = null;
  }
}
