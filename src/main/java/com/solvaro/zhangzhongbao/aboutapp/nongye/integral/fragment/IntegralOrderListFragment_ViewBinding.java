/*
 * Finds the fragment's RecyclerView and SmartRefreshLayout in the inflated view and assigns them
 * to its fields, then clears both fields when unbound.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.integral.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvaro.zhangzhongbao.R;

public class IntegralOrderListFragment_ViewBinding implements Unbinder {
  private IntegralOrderListFragment target;

  public IntegralOrderListFragment_ViewBinding(IntegralOrderListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if either view id is missing from the layout or has another
    // type.
    target.rcy_home_list_integral = Utils.findRequiredViewAsType(source, R.id.rcy_home_list_integral, "field 'rcy_home_list_integral'", RecyclerView.class);
    target.sy_scroll_integral = Utils.findRequiredViewAsType(source, R.id.sy_scroll_integral, "field 'sy_scroll_integral'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    IntegralOrderListFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcy_home_list_integral = null;
    target.sy_scroll_integral = null;
  }
}
