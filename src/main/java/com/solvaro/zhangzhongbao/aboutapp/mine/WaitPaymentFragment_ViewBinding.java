/*
 * Looks up the refresh view and the list view in the inflated layout and assigns them to
 * WaitPaymentFragment's fields. unbind later sets both fields back to null.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.MaxRecyclerView;

public class WaitPaymentFragment_ViewBinding implements Unbinder {
  private WaitPaymentFragment target;

  public WaitPaymentFragment_ViewBinding(WaitPaymentFragment target, View source) {
    this.target = target;

    target.mrefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mrefresh'", PullToRefreshScrollView.class);
    target.recycler_wait_payment = Utils.findRequiredViewAsType(source, R.id.recycler_wait_payment, "field 'recycler_wait_payment'", MaxRecyclerView.class);
  }

  @Override
  public void unbind() {
    WaitPaymentFragment target = this.target;
    // Because target is cleared on the first unbind, a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrefresh = null;
    target.recycler_wait_payment = null;
  }
}
