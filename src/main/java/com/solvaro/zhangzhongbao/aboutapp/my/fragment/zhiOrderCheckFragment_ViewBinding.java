/*
 * Binds two views of a zhiOrderCheckFragment. The constructor finds the pull-to-refresh scroll
 * view and the MaxRecyclerView by id in the source view and stores them in the fragment's fields,
 * and unbind sets both fields back to null.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.MaxRecyclerView;

public class zhiOrderCheckFragment_ViewBinding implements Unbinder {
  private zhiOrderCheckFragment target;

  public zhiOrderCheckFragment_ViewBinding(zhiOrderCheckFragment target, View source) {
    this.target = target;

    target.mrefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mrefresh'", PullToRefreshScrollView.class);
    target.recycler_wait_recipient = Utils.findRequiredViewAsType(source, R.id.recycler_wait_recipient, "field 'recycler_wait_recipient'", MaxRecyclerView.class);
  }

  @Override
  public void unbind() {
    zhiOrderCheckFragment target = this.target;
    // Clearing this.target before nulling the fields makes a second unbind call throw, so each
    // binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrefresh = null;
    target.recycler_wait_recipient = null;
  }
}
