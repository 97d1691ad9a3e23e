/*
 * Connects AllXianShiShopActivity's annotated fields to views in a layout and detaches them again.
 * The constructor looks up each view by id, checks its type and assigns it to the activity,
 * failing at once if one is missing. It also gives go_back a debouncing click listener that calls
 * the activity's onClick. unbind clears every field and removes that listener, and it may run only
 * once.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.RushBuyCountDownTimerView;

public class AllXianShiShopActivity_ViewBinding implements Unbinder {
  private AllXianShiShopActivity target;

  /**
   * The raw go_back view is kept here only so unbind can remove its click listener.
   */
  private View view7f0902b1;

  public AllXianShiShopActivity_ViewBinding(AllXianShiShopActivity target) {
    // Without an explicit root, lookups search the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AllXianShiShopActivity_ViewBinding(final AllXianShiShopActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.all_xianshi_tablayout = Utils.findRequiredViewAsType(source, R.id.all_xianshi_tablayout, "field 'all_xianshi_tablayout'", TabLayout.class);
    target.all_xianshi_recycle = Utils.findRequiredViewAsType(source, R.id.all_xianshi_recycle, "field 'all_xianshi_recycle'", GridView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time_count_down, "field 'time'", RushBuyCountDownTimerView.class);
    // Looked up as a plain View first so the same reference can be both cast into the field and
    // kept for the listener.
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    view7f0902b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AllXianShiShopActivity target = this.target;
    // A second unbind fails instead of silently passing, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.all_xianshi_tablayout = null;
    target.all_xianshi_recycle = null;
    target.time = null;
    target.go_back = null;

    view7f0902b1.setOnClickListener(null);
    view7f0902b1 = null;
  }
}
