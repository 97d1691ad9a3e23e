/*
 * Connects NewCouponActivity's annotated view fields and its onClick method to views in the
 * layout, and undoes that in unbind. The constructor looks up each view under a root view, casts
 * it to the field's type and stores it in the activity. The back arrow and the save text both get
 * listeners that forward to target.onClick. unbind nulls the fields and removes the listeners.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.MaxRecyclerView;

public class NewCouponActivity_ViewBinding implements Unbinder {
  private NewCouponActivity target;

  private View goBackView;

  private View saveView;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run.
   */
  public NewCouponActivity_ViewBinding(NewCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewCouponActivity_ViewBinding(final NewCouponActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has the wrong type, and the
    // description string names the field in that message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    goBackView = view;
    // The debouncing listener drops clicks that come in quick succession before it calls onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mrefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mrefresh'", PullToRefreshScrollView.class);
    target.coupon_maxrecycler = Utils.findRequiredViewAsType(source, R.id.coupon_maxrecycler, "field 'coupon_maxrecycler'", MaxRecyclerView.class);
  }

  @Override
  public void unbind() {
    NewCouponActivity target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.go_back = null;
    target.save = null;
    target.mrefresh = null;
    target.coupon_maxrecycler = null;

    // Removing the listeners ends the views' references back to the activity through these
    // handlers.
    goBackView.setOnClickListener(null);
    goBackView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
