/*
 * Binds two views of a zhiOrderAllFragment. The constructor finds a pull-to-refresh scroll view
 * and a MaxRecyclerView by id in the source view and stores them in the fragment's fields, and
 * unbind sets both fields back to null.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.MaxRecyclerView;

public class zhiOrderAllFragment_ViewBinding implements Unbinder {
  private zhiOrderAllFragment target;

  public zhiOrderAllFragment_ViewBinding(zhiOrderAllFragment target, View source) {
    this.target = target;

    target.zhiorder_refresh = Utils.findRequiredViewAsType(source, R.id.zhiorder_refresh, "field 'zhiorder_refresh'", PullToRefreshScrollView.class);
    target.recycler_zhiorder = Utils.findRequiredViewAsType(source, R.id.recycler_zhiorder, "field 'recycler_zhiorder'", MaxRecyclerView.class);
  }

  @Override
  public void unbind() {
    zhiOrderAllFragment target = this.target;
    // Clearing this.target before nulling the fields makes a second unbind call throw, so each
    // binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zhiorder_refresh = null;
    target.recycler_zhiorder = null;
  }
}
