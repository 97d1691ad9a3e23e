/*
 * Fills AllExhFragment's refresh and all_exh_recycler fields from the inflated layout, failing if
 * either id is missing or has the wrong type, and nulls them on unbind; a second unbind throws
 * IllegalStateException.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine.exhfragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.MaxRecyclerView;

public class AllExhFragment_ViewBinding implements Unbinder {
  private AllExhFragment target;

  @UiThread
  public AllExhFragment_ViewBinding(AllExhFragment target, View source) {
    this.target = target;

    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshScrollView.class);
    target.all_exh_recycler = Utils.findRequiredViewAsType(source, R.id.all_exh_recycler, "field 'all_exh_recycler'", MaxRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllExhFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target is what makes the repeated-unbind check above fire.
    this.target = null;

    target.refresh = null;
    target.all_exh_recycler = null;
  }
}
