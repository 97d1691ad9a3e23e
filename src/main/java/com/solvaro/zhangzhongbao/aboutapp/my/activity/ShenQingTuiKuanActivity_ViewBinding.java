/*
 * Connects ShenQingTuiKuanActivity to its layout: it fills the tab layout, pager, title and back
 * button fields, and routes back button taps to onclick. unbind clears those fields and the
 * listener, and may be called only once.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solvaro.zhangzhongbao.R;

public class ShenQingTuiKuanActivity_ViewBinding implements Unbinder {
  private ShenQingTuiKuanActivity target;

  private View goBackView;

  public ShenQingTuiKuanActivity_ViewBinding(ShenQingTuiKuanActivity target) {
    // Looks views up from the decor view, so it must run after the activity has set its content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public ShenQingTuiKuanActivity_ViewBinding(final ShenQingTuiKuanActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has the wrong type.
    target.mTabGoods = Utils.findRequiredViewAsType(source, R.id.tab_goods, "field 'mTabGoods'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onclick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    goBackView = view;
    // Repeated quick taps are filtered out before onclick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick();
      }
    });
  }

  @Override
  public void unbind() {
    ShenQingTuiKuanActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabGoods = null;
    target.mViewPager = null;
    target.title = null;
    target.go_back = null;

    // Removing the listener drops the view's reference back to the activity.
    goBackView.setOnClickListener(null);
    goBackView = null;
  }
}
