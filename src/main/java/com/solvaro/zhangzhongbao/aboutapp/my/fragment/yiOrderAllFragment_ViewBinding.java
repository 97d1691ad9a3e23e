/*
 * Assigns yiOrderAllFragment's pull-to-refresh scroll view and its MaxRecyclerView for all orders
 * by finding their ids in the given view. The lookup fails on a missing id or the wrong view type.
 * unbind nulls both fields.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.MaxRecyclerView;

public class yiOrderAllFragment_ViewBinding implements Unbinder {
  private yiOrderAllFragment target;

  public yiOrderAllFragment_ViewBinding(yiOrderAllFragment target, View source) {
    this.target = target;

    target.mrefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mrefresh'", PullToRefreshScrollView.class);
    target.recycler_all_order = Utils.findRequiredViewAsType(source, R.id.recycler_all_order, "field 'recycler_all_order'", MaxRecyclerView.class);
  }

  @Override
  public void unbind() {
    yiOrderAllFragment target = this.target;
    // A repeated unbind throws because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrefresh = null;
    target.recycler_all_order = null;
  }
}
