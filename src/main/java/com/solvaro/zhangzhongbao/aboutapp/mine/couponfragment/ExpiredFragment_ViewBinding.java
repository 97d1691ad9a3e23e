/*
 * Implements ButterKnife's Unbinder for ExpiredFragment. When ButterKnife.bind runs, it looks up
 * the fragment's refresh view and list by id. On unbind it nulls them and drops its reference to
 * the fragment.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine.couponfragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.MaxRecyclerView;

public class ExpiredFragment_ViewBinding implements Unbinder {
  private ExpiredFragment target;

  public ExpiredFragment_ViewBinding(ExpiredFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the requested type,
    // so layout errors show up as soon as binding runs.
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", PullToRefreshScrollView.class);
    target.coupon_recyclerview = Utils.findRequiredViewAsType(source, R.id.coupon_recyclerview, "field 'coupon_recyclerview'", MaxRecyclerView.class);
  }

  @Override
  public void unbind() {
    ExpiredFragment target = this.target;
    // A second unbind throws, since the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefresh = null;
    target.coupon_recyclerview = null;
  }
}
