/*
 * Wires FamousFrag's refresh and famous_recyclerview fields to their views by id, and clears both
 * fields in unbind. Each lookup throws if the id is missing or the view has another type. unbind
 * throws on a second call, because the first call nulls the target reference.
 */
package com.solvaro.zhangzhongbao.aboutapp.IndexFrag.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.MaxRecyclerView;

public class FamousFrag_ViewBinding implements Unbinder {

  private FamousFrag target;

  public FamousFrag_ViewBinding(FamousFrag target, View source) {
    this.target = target;

    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshScrollView.class);
    target.famous_recyclerview = Utils.findRequiredViewAsType(source, R.id.famous_recyclerview, "field 'famous_recyclerview'", MaxRecyclerView.class);
  }

  @Override
  public void unbind() {
    FamousFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.famous_recyclerview = null;
  }
}
