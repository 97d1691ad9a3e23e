/*
 * Looks up AllOrderFragment's pull-to-refresh scroll view and order RecyclerView inside the given
 * fragment view, and assigns them to its fields. unbind nulls both fields and throws if called a
 * second time. No click listeners are bound here, so there is nothing else to detach.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.MaxRecyclerView;

public class AllOrderFragment_ViewBinding implements Unbinder {
  private AllOrderFragment target;

  /**
   * Takes the source view explicitly, and the caller passes the fragment's view. The id refresh
   * fills the field mrefresh, and each lookup throws if its view is missing or has the wrong type.
   */
  public AllOrderFragment_ViewBinding(AllOrderFragment target, View source) {
    this.target = target;

    target.mrefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mrefresh'", PullToRefreshScrollView.class);
    target.recycler_all_order = Utils.findRequiredViewAsType(source, R.id.recycler_all_order, "field 'recycler_all_order'", MaxRecyclerView.class);
  }

  @Override
  public void unbind() {
    AllOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrefresh = null;
    target.recycler_all_order = null;
  }
}
