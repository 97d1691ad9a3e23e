/*
 * Binds PaintingExhibitionFragment's Pull_RecyclerView field to the matching view in the inflated
 * layout, and unbind clears that field and the target.
 */
package com.solvaro.zhangzhongbao.aboutapp.discover;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.PullToRefreshRecyclerView;

public class PaintingExhibitionFragment_ViewBinding implements Unbinder {
  private PaintingExhibitionFragment target;

  public PaintingExhibitionFragment_ViewBinding(PaintingExhibitionFragment target, View source) {
    this.target = target;

    // Fails with an exception if the id is missing or the view is not a PullToRefreshRecyclerView.
    target.Pull_RecyclerView = Utils.findRequiredViewAsType(source, R.id.Pull_RecyclerView, "field 'Pull_RecyclerView'", PullToRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    PaintingExhibitionFragment target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Pull_RecyclerView = null;
  }
}
