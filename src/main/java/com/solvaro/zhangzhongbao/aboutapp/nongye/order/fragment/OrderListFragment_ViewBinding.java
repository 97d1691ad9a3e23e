/*
 * Assigns the fragment's rcy_home_list and sy_scroll from the inflated layout, where
 * findRequiredViewAsType throws if a view is missing or has the wrong type. unbind nulls both
 * fields and drops the target.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.order.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvaro.zhangzhongbao.R;

public class OrderListFragment_ViewBinding implements Unbinder {
  private OrderListFragment target;

  public OrderListFragment_ViewBinding(OrderListFragment target, View source) {
    this.target = target;

    target.rcy_home_list = Utils.findRequiredViewAsType(source, R.id.rcy_home_list, "field 'rcy_home_list'", RecyclerView.class);
    target.sy_scroll = Utils.findRequiredViewAsType(source, R.id.sy_scroll, "field 'sy_scroll'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrderListFragment target = this.target;
    // unbind can succeed only once; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcy_home_list = null;
    target.sy_scroll = null;
  }
}
