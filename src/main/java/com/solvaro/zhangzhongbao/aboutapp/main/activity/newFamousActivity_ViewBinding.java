/*
 * Connects newFamousActivity's fields to views found by id in the given source view, and routes
 * clicks on the back and message icons to its onClick. The two clickable views are kept in
 * view7f0902b1 and view7f0905e1 so that unbind can remove their listeners. unbind then nulls every
 * bound field. DebouncingOnClickListener wraps each call to filter rapid repeated clicks.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.MaxRecyclerView;

public class newFamousActivity_ViewBinding implements Unbinder {
  private newFamousActivity target;

  private View view7f0902b1;

  private View view7f0905e1;

  @UiThread
  public newFamousActivity_ViewBinding(newFamousActivity target) {
    // With no source given, views are looked up from the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public newFamousActivity_ViewBinding(final newFamousActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.v_title = Utils.findRequiredView(source, R.id.v_title, "field 'v_title'");
    // The message names both the field and onClick; it appears in the error raised when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    view7f0902b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.msg, "field 'msg' and method 'onClick'");
    target.msg = Utils.castView(view, R.id.msg, "field 'msg'", ImageView.class);
    view7f0905e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.syarits_refresh = Utils.findRequiredViewAsType(source, R.id.syarits_refresh, "field 'syarits_refresh'", PullToRefreshScrollView.class);
    target.syarits_recyclerview = Utils.findRequiredViewAsType(source, R.id.syarits_recyclerview, "field 'syarits_recyclerview'", MaxRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    newFamousActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.v_title = null;
    target.go_back = null;
    target.msg = null;
    target.syarits_refresh = null;
    target.syarits_recyclerview = null;

    // The listeners are detached so the views no longer reach the activity through their click
    // handlers.
    view7f0902b1.setOnClickListener(null);
    view7f0902b1 = null;
    view7f0905e1.setOnClickListener(null);
    view7f0905e1 = null;
  }
}
