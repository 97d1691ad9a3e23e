/*
 * Wires a SupplyOrderListFragment to its list view and refresh container, both found under a given
 * root view, and later releases them. The constructor fills the two fields and throws if either id
 * is missing or has another view type. unbind nulls both fields and refuses a second call.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvaro.zhangzhongbao.R;

public class SupplyOrderListFragment_ViewBinding implements Unbinder {
  private SupplyOrderListFragment target;

  @UiThread
  public SupplyOrderListFragment_ViewBinding(SupplyOrderListFragment target, View source) {
    this.target = target;

    target.rcy_home_list = Utils.findRequiredViewAsType(source, R.id.rcy_home_list, "field 'rcy_home_list'", RecyclerView.class);
    target.sy_scroll = Utils.findRequiredViewAsType(source, R.id.sy_scroll, "field 'sy_scroll'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplyOrderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call fail fast instead of touching the
    // fragment again.
    this.target = null;

    target.rcy_home_list = null;
    target.sy_scroll = null;
  }
}
