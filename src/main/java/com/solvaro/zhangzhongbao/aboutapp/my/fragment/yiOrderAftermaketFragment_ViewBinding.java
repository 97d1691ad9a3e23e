/*
 * Assigns yiOrderAftermaketFragment's pull-to-refresh scroll view and its MaxRecyclerView for
 * waiting payments by looking up their ids in the given view. The lookup fails if either id is
 * missing or has the wrong view type. unbind sets both fields back to null.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.MaxRecyclerView;

public class yiOrderAftermaketFragment_ViewBinding implements Unbinder {
  private yiOrderAftermaketFragment target;

  public yiOrderAftermaketFragment_ViewBinding(yiOrderAftermaketFragment target, View source) {
    this.target = target;

    target.mrefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mrefresh'", PullToRefreshScrollView.class);
    target.recycler_wait_payment = Utils.findRequiredViewAsType(source, R.id.recycler_wait_payment, "field 'recycler_wait_payment'", MaxRecyclerView.class);
  }

  @Override
  public void unbind() {
    yiOrderAftermaketFragment target = this.target;
    // The first unbind drops target, so any later call throws IllegalStateException rather than
    // touching the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrefresh = null;
    target.recycler_wait_payment = null;
  }
}
