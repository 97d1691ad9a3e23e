/*
 * Binds CouponActivity's annotated view fields and click handlers, then releases them. The
 * constructor looks up each required view in the source view, assigns the fields, and sends clicks
 * on go_back and save through debouncing listeners to target.onClick. It keeps both clicked views
 * so unbind can detach their listeners. unbind clears the target first, then nulls every field and
 * listener, so a second call throws.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.CustomViewPager;

public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  private View view2131296945;

  private View view2131298275;

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target) {
    // The default source is the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponActivity_ViewBinding(final CouponActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.all_order_tab = Utils.findRequiredViewAsType(source, R.id.all_order_tab, "field 'all_order_tab'", TabLayout.class);
    target.all_order_viewpager = Utils.findRequiredViewAsType(source, R.id.all_order_viewpager, "field 'all_order_viewpager'", CustomViewPager.class);
    // go_back is both a field and a click target, so it is looked up once as a View and then cast.
    // A missing id fails with the quoted description.
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    view2131296945 = view;
    // The debouncing listener filters out repeated rapid clicks before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // save has no field, only the click binding.
    view = Utils.findRequiredView(source, R.id.save, "method 'onClick'");
    view2131298275 = view;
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
    CouponActivity target = this.target;
    // Clearing target first makes a repeated unbind fail fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.all_order_tab = null;
    target.all_order_viewpager = null;
    target.go_back = null;

    view2131296945.setOnClickListener(null);
    view2131296945 = null;
    view2131298275.setOnClickListener(null);
    view2131298275 = null;
  }
}
