/*
 * ButterKnife binder for AllowRefundsFragment. The constructor looks up the pull-to-refresh scroll
 * view and the recycler in the given root view and stores them in the fragment's fields, and
 * unbind clears both fields.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.MaxRecyclerView;

public class AllowRefundsFragment_ViewBinding implements Unbinder {
  private AllowRefundsFragment target;

  @UiThread
  public AllowRefundsFragment_ViewBinding(AllowRefundsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or has another view type, so the fragment
    // layout must hold both views.
    target.mrefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mrefresh'", PullToRefreshScrollView.class);
    target.recycler_allow_refunds = Utils.findRequiredViewAsType(source, R.id.recycler_allow_refunds, "field 'recycler_allow_refunds'", MaxRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllowRefundsFragment target = this.target;
    // unbind can run only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrefresh = null;
    target.recycler_allow_refunds = null;
  }
}
