/*
 * Fills UsedFragment's two view fields from the inflated layout and nulls them on unbind.
 * findRequiredViewAsType fails if an id is missing or has the wrong type, and a second unbind
 * throws because target is already null.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine.couponfragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.MaxRecyclerView;

public class UsedFragment_ViewBinding implements Unbinder {
  private UsedFragment target;

  @UiThread
  public UsedFragment_ViewBinding(UsedFragment target, View source) {
    this.target = target;

    target.mrefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mrefresh'", PullToRefreshScrollView.class);
    target.coupon_recyclerview = Utils.findRequiredViewAsType(source, R.id.coupon_recyclerview, "field 'coupon_recyclerview'", MaxRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the IllegalStateException above.
    this.target = null;

    target.mrefresh = null;
    target.coupon_recyclerview = null;
  }
}
