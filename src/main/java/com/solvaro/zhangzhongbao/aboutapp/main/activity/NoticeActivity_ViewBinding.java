/*
 * Puts the recycler_tui_jian RecyclerView found under source into NoticeActivity's
 * mRecyclerTuiJian; unbind clears it and may run only once.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

/**
 * Written by hand in the style of the generated bindings: finds the views that NoticeActivity binds
 * with @BindView.
 */
public class NoticeActivity_ViewBinding implements Unbinder {
  private NoticeActivity target;

  /**
   * Only this form exists, so the caller chooses the root view to search.
   */
  @UiThread
  public NoticeActivity_ViewBinding(final NoticeActivity target, View source) {
    this.target = target;

    // Throws with the quoted field name if the id is absent or the view is not a RecyclerView.
    target.mRecyclerTuiJian = Utils.findRequiredViewAsType(source, R.id.recycler_tui_jian, "field 'mRecyclerTuiJian'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerTuiJian = null;
  }
}
