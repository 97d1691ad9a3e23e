/*
 * Wires XiaoxiDetailActivity's annotated view fields and routes clicks on go_back and share to the
 * activity's single onClick(View), which tells them apart by view id; unbind reverses this.
 * ButterKnife.bind in the activity creates it, with the window's decor view as the root for
 * lookups.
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

/**
 * XiaoxiDetailActivity的控件绑定，unbind时释放引用和监听
 * */

public class XiaoxiDetailActivity_ViewBinding implements Unbinder {
  private XiaoxiDetailActivity target;

  /*返回按钮，用于解绑点击监听*/
  private View viewGoBack;

  /*分享按钮，用于解绑点击监听*/
  private View viewShare;

  public XiaoxiDetailActivity_ViewBinding(XiaoxiDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XiaoxiDetailActivity_ViewBinding(final XiaoxiDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if a view is missing or of the wrong type. The two clickable views are
    // kept in viewGoBack and viewShare so that unbind can clear their listeners.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    // DebouncingOnClickListener ignores a click that arrives before the previous one was handled.
    // v is passed through so onClick can switch on its id.
    viewGoBack = view;
    /*事件监听*/
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.web_view = Utils.findRequiredViewAsType(source, R.id.message_web, "field 'web_view'", WebView.class);
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    XiaoxiDetailActivity target = this.target;
    // Throws on a second call, because the first call clears target. The fields are nulled before
    // the listeners are removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.go_back = null;
    target.web_view = null;
    target.share = null;

    viewGoBack.setOnClickListener(null);
    viewGoBack = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
  }
}
