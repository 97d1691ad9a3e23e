/*
 * Copies the two views ExhWaitJoinFragment uses out of an inflated layout into its refresh and
 * all_exh_recycler fields, and nulls them again on unbind. The constructor throws if either view
 * is not found or is not of the named type.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine.exhfragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.MaxRecyclerView;

public class ExhWaitJoinFragment_ViewBinding implements Unbinder {
  private ExhWaitJoinFragment target;

  public ExhWaitJoinFragment_ViewBinding(ExhWaitJoinFragment target, View source) {
    this.target = target;

    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshScrollView.class);
    target.all_exh_recycler = Utils.findRequiredViewAsType(source, R.id.all_exh_recycler, "field 'all_exh_recycler'", MaxRecyclerView.class);
  }

  @Override
  public void unbind() {
    ExhWaitJoinFragment target = this.target;
    // A binding can be released once only; a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the stored target first is what makes any later unbind fail the check above.
    this.target = null;

    target.refresh = null;
    target.all_exh_recycler = null;
  }
}
