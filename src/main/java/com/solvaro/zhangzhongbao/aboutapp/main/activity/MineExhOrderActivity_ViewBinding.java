/*
 * Binds MineExhOrderActivity's title, back button, tab layout and pager onto its fields, and sends
 * back-button clicks to its onClick(View), which finishes the activity. unbind() clears the fields
 * and the listener, and may run only once.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.CustomViewPager;

public class MineExhOrderActivity_ViewBinding implements Unbinder {
  private MineExhOrderActivity target;

  private View view7f0902b1;

  public MineExhOrderActivity_ViewBinding(MineExhOrderActivity target) {
    // Uses the decor view as the lookup root; call it after setContentView or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  public MineExhOrderActivity_ViewBinding(final MineExhOrderActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The description names both the field and the method, so an error for a missing go_back view
    // reports both uses.
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    view7f0902b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.all_order_tab = Utils.findRequiredViewAsType(source, R.id.all_order_tab, "field 'all_order_tab'", TabLayout.class);
    target.all_order_viewpager = Utils.findRequiredViewAsType(source, R.id.all_order_viewpager, "field 'all_order_viewpager'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    MineExhOrderActivity target = this.target;
    // Setting target to null first makes a repeated unbind() throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.go_back = null;
    target.all_order_tab = null;
    target.all_order_viewpager = null;

    // The listener captures the activity, so it is removed before the view reference is dropped.
    view7f0902b1.setOnClickListener(null);
    view7f0902b1 = null;
  }
}
