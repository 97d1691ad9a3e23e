/*
 * Binds four views of the payment-card screen into SelectPayBackActivity and wires only go_back to
 * its onClick method. That click goes through a debouncing listener whose view is kept in
 * view7f0902b1. title, rc_paybacklist and tv_paybacklist are plain required lookups. unbind clears
 * all four fields, removes the one listener and throws if it is called twice.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class SelectPayBackActivity_ViewBinding implements Unbinder {
  private SelectPayBackActivity target;

  private View view7f0902b1;

  /**
   * Searches from the window's decor view, so setContentView must already have run.
   */
  public SelectPayBackActivity_ViewBinding(SelectPayBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectPayBackActivity_ViewBinding(final SelectPayBackActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    view7f0902b1 = view;
    // The anonymous listener captures target, so the back icon references the activity until
    // unbind runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rc_paybacklist = Utils.findRequiredViewAsType(source, R.id.rc_paybacklist, "field 'rc_paybacklist'", RecyclerView.class);
    target.tv_paybacklist = Utils.findRequiredViewAsType(source, R.id.tv_paybacklist, "field 'tv_paybacklist'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectPayBackActivity target = this.target;
    // target is null after the first unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.go_back = null;
    target.title = null;
    target.rc_paybacklist = null;
    target.tv_paybacklist = null;

    // Detaching the listener drops the back icon's reference to the activity.
    view7f0902b1.setOnClickListener(null);
    view7f0902b1 = null;
  }
}
