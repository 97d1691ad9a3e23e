/*
 * Binds SubjectFragment's subject_recycler and scroll_view fields to views in the inflated layout
 * by id, and unbind clears both fields and the stored target.
 */
package com.solvaro.zhangzhongbao.aboutapp.discover;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.MaxRecyclerView;

public class SubjectFragment_ViewBinding implements Unbinder {
  private SubjectFragment target;

  public SubjectFragment_ViewBinding(SubjectFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception if its id is missing or the view has another type.
    target.subject_recycler = Utils.findRequiredViewAsType(source, R.id.subject_recycler, "field 'subject_recycler'", MaxRecyclerView.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", PullToRefreshScrollView.class);
  }

  @Override
  public void unbind() {
    SubjectFragment target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subject_recycler = null;
    target.scroll_view = null;
  }
}
