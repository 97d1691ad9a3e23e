/*
 * Binds the fragment's two view fields by looking up R.id.refresh and R.id.recycler_wait_recipient
 * in the inflated view; ButterKnife.bind in the fragment creates it. unbind clears both fields and
 * the stored target.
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

public class WaitRecipientFragment_ViewBinding implements Unbinder {
  private WaitRecipientFragment target;

  @UiThread
  public WaitRecipientFragment_ViewBinding(WaitRecipientFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the view is missing or has the wrong type.
    target.mrefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mrefresh'", PullToRefreshScrollView.class);
    target.recycler_wait_recipient = Utils.findRequiredViewAsType(source, R.id.recycler_wait_recipient, "field 'recycler_wait_recipient'", MaxRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitRecipientFragment target = this.target;
    // A null target marks bindings already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrefresh = null;
    target.recycler_wait_recipient = null;
  }
}
