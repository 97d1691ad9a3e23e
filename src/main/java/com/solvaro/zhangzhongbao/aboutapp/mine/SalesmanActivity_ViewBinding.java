/*
 * Connects a SalesmanActivity to its layout. The constructor finds each required view by id, casts
 * it and stores it in the activity's fields. It also attaches a DebouncingOnClickListener to four
 * views, and each listener forwards the click to target.onClick. The one-argument constructor uses
 * the activity window's decor view as the source. unbind clears those fields and listeners, and it
 * can succeed only once.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.CustomViewPager;

public class SalesmanActivity_ViewBinding implements Unbinder {
  private SalesmanActivity target;

  /**
   * Each click-bound view gets its own field so unbind can later detach that view's listener.
   */
  private View view7f0902b1;

  private View view7f0907de;

  private View view7f0907df;

  private View view7f0905ce;

  public SalesmanActivity_ViewBinding(SalesmanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SalesmanActivity_ViewBinding(final SalesmanActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at binding time if the id is missing or the view has the wrong type,
    // instead of leaving the field null.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // go_back is both a field and a click target, so it is looked up once, cast into the field and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    view7f0902b1 = view;
    // The debouncing listener ignores clicks that arrive in quick succession before the earlier
    // one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.salesman_tab = Utils.findRequiredViewAsType(source, R.id.salesman_tab, "field 'salesman_tab'", TabLayout.class);
    target.salesman_viewpager = Utils.findRequiredViewAsType(source, R.id.salesman_viewpager, "field 'salesman_viewpager'", CustomViewPager.class);
    // salesman_customer, salesman_order and mine_joiner are only click targets, so no field of the
    // activity is set for them.
    view = Utils.findRequiredView(source, R.id.salesman_customer, "method 'onClick'");
    view7f0907de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.salesman_order, "method 'onClick'");
    view7f0907df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_joiner, "method 'onClick'");
    view7f0905ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SalesmanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes a second unbind hit the guard above.
    this.target = null;

    target.title = null;
    target.go_back = null;
    target.salesman_tab = null;
    target.salesman_viewpager = null;

    // Removing the listeners drops the views' references to the listeners, which capture the
    // activity.
    view7f0902b1.setOnClickListener(null);
    view7f0902b1 = null;
    view7f0907de.setOnClickListener(null);
    view7f0907de = null;
    view7f0907df.setOnClickListener(null);
    view7f0907df = null;
    view7f0905ce.setOnClickListener(null);
    view7f0905ce = null;
  }
}
