/*
 * Connects AllOrderActivity's annotated fields to its layout. It routes clicks from six views, the
 * back arrow, the filter button and four filter-panel entries, through debouncing listeners to the
 * single target.onClick, which tells them apart by view id. Each clickable view is held in its own
 * field so unbind can later detach its listener. unbind also nulls the activity's view fields and
 * refuses to run twice.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.CustomViewPager;

public class AllOrderActivity_ViewBinding implements Unbinder {
  private AllOrderActivity target;

  /**
   * Views held so unbind can clear their listeners. go_back and save are also stored in the
   * activity; the four panel entries are not.
   */
  private View view2131296945;

  private View view2131298275;

  private View view2131298571;

  private View view2131298572;

  private View view2131298573;

  private View view2131298574;

  public AllOrderActivity_ViewBinding(AllOrderActivity target) {
    // The decor view root lets every lookup search the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public AllOrderActivity_ViewBinding(final AllOrderActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // One lookup serves both the go_back field and its click handler; a missing view throws with a
    // message naming both.
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    view2131296945 = view;
    // The debouncing listener drops a second click delivered before the first has finished
    // dispatching. A quick double tap on a panel entry therefore does not start the other order
    // activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
    view2131298275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain field lookups; each throws with the field's name if its view is missing or of another
    // type.
    target.all_order_tab = Utils.findRequiredViewAsType(source, R.id.all_order_tab, "field 'all_order_tab'", TabLayout.class);
    target.all_order_viewpager = Utils.findRequiredViewAsType(source, R.id.all_order_viewpager, "field 'all_order_viewpager'", CustomViewPager.class);
    target.ly_allorder_screen = Utils.findRequiredViewAsType(source, R.id.ly_allorder_screen, "field 'ly_allorder_screen'", LinearLayout.class);
    // The panel entries have no field in the activity; only their click is bound.
    view = Utils.findRequiredView(source, R.id.tv_allorder_all, "method 'onClick'");
    view2131298571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_allorder_pu, "method 'onClick'");
    view2131298572 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_allorder_yi, "method 'onClick'");
    view2131298573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_allorder_zhi, "method 'onClick'");
    view2131298574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AllOrderActivity target = this.target;
    // A repeated unbind fails fast instead of dereferencing a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.go_back = null;
    target.save = null;
    target.all_order_tab = null;
    target.all_order_viewpager = null;
    target.ly_allorder_screen = null;

    // Each stored view has its listener cleared before the reference is dropped, so no listener
    // keeps the activity reachable.
    view2131296945.setOnClickListener(null);
    view2131296945 = null;
    view2131298275.setOnClickListener(null);
    view2131298275 = null;
    view2131298571.setOnClickListener(null);
    view2131298571 = null;
    view2131298572.setOnClickListener(null);
    view2131298572 = null;
    view2131298573.setOnClickListener(null);
    view2131298573 = null;
    view2131298574.setOnClickListener(null);
    view2131298574 = null;
  }
}
