/*
 * Looks up JabiruActivity's views under source and stores them in its fields. It then puts a
 * debouncing click listener on go_back and msg that calls the activity's onClick(View). unbind
 * runs once: it nulls the fields, removes the two listeners and forgets the activity.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import com.solvaro.zhangzhongbao.R;

/**
 * Written by hand in the style of the generated bindings: finds the views that JabiruActivity binds
 * with @BindView and hands their clicks to its @OnClick method.
 */
public class JabiruActivity_ViewBinding implements Unbinder {
  private JabiruActivity target;

  private View view_go_back;
  private View view_msg;

  @UiThread
  public JabiruActivity_ViewBinding(JabiruActivity target) {
    // The decor view is the root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JabiruActivity_ViewBinding(final JabiruActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field in its message, if the id is missing or the view has
    // another type.
    target.go_back = Utils.findRequiredViewAsType(source, R.id.go_back, "field 'go_back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recycler_jiabao = Utils.findRequiredViewAsType(source, R.id.recycler_jiabao, "field 'recycler_jiabao'", RecyclerView.class);
    target.act_jz_refresh = Utils.findRequiredViewAsType(source, R.id.act_jz_refresh, "field 'act_jz_refresh'", PullToRefreshScrollView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", ImageView.class);
    // The same go_back view is fetched again for its listener and kept so unbind can remove it.
    view = Utils.findRequiredView(source, R.id.go_back, "method 'onClick'");
    view_go_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.msg, "method 'onClick'");
    view_msg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JabiruActivity target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.go_back = null;
    target.title = null;
    target.recycler_jiabao = null;
    target.act_jz_refresh = null;
    target.msg = null;

    // Clearing the listeners stops the views from calling into a released activity.
    view_go_back.setOnClickListener(null);
    view_go_back = null;
    view_msg.setOnClickListener(null);
    view_msg = null;
  }
}
