/*
 * Binds and clears the fragment's two views for ButterKnife: the constructor looks up each view by
 * id and assigns its field, and unbind nulls them again, and can run once only.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.MaxRecyclerView;

public class WaitCommentFragment_ViewBinding implements Unbinder {
  private WaitCommentFragment target;

  /**
   * Lookup fails with an exception naming the field if a view id is absent or has another type.
   */
  public WaitCommentFragment_ViewBinding(WaitCommentFragment target, View source) {
    this.target = target;

    target.mrefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mrefresh'", PullToRefreshScrollView.class);
    target.recycler_wait_comment = Utils.findRequiredViewAsType(source, R.id.recycler_wait_comment, "field 'recycler_wait_comment'", MaxRecyclerView.class);
  }

  @Override
  public void unbind() {
    WaitCommentFragment target = this.target;
    // A second unbind call throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrefresh = null;
    target.recycler_wait_comment = null;
  }
}
