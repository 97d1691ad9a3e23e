/*
 * Binds the activity's title, back button, tab bar and pager, and routes back-button clicks to the
 * activity's onClick. The one-argument constructor uses the window's decor view as the root for
 * lookups. unbind clears every field and detaches the click listener.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solvaro.zhangzhongbao.R;

public class BusinessOrderActivity_ViewBinding implements Unbinder {
  private BusinessOrderActivity target;

  private View goBackView;

  public BusinessOrderActivity_ViewBinding(BusinessOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusinessOrderActivity_ViewBinding(final BusinessOrderActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    // The back button is looked up once and kept in goBackView, so unbind can still remove its
    // listener after the target field has been cleared.
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    goBackView = view;
    // The debouncing listener ignores clicks that arrive before it has been re-enabled on the main
    // thread, so a quick double tap does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.business_tab = Utils.findRequiredViewAsType(source, R.id.business_tab, "field 'business_tab'", TabLayout.class);
    target.business_viewpager = Utils.findRequiredViewAsType(source, R.id.business_viewpager, "field 'business_viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BusinessOrderActivity target = this.target;
    // After the first call target is null, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.go_back = null;
    target.business_tab = null;
    target.business_viewpager = null;

    goBackView.setOnClickListener(null);
    goBackView = null;
  }
}
