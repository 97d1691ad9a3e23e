/*
 * Binds the fragment's pull-to-refresh scroll view and recycler view by id, and clears both again
 * on unbind.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.MaxRecyclerView;

public class BusinessRefundedFragment_ViewBinding implements Unbinder {
  private BusinessRefundedFragment target;

  /**
   * Looks up each id in source and casts the view to the field's type, using the quoted field name
   * in its error when the view is absent.
   */
  public BusinessRefundedFragment_ViewBinding(BusinessRefundedFragment target, View source) {
    this.target = target;

    target.mscrollview = Utils.findRequiredViewAsType(source, R.id.mscrollview, "field 'mscrollview'", PullToRefreshScrollView.class);
    target.refreshableView = Utils.findRequiredViewAsType(source, R.id.refreshableView, "field 'refreshableView'", MaxRecyclerView.class);
  }

  @Override
  public void unbind() {
    BusinessRefundedFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call. The nulled fields let
    // the fragment's callbacks see that its view is gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mscrollview = null;
    target.refreshableView = null;
  }
}
