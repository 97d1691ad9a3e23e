/*
 * Finds rcy_list and sy_scroll in the fragment's inflated view and assigns them to the fragment;
 * findRequiredViewAsType throws if either id is missing or has another type. unbind nulls both
 * fields and clears target, so a second unbind throws IllegalStateException.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.user.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvaro.zhangzhongbao.R;

public class ScoreTabRightFragment_ViewBinding implements Unbinder {
  private ScoreTabRightFragment target;

  public ScoreTabRightFragment_ViewBinding(ScoreTabRightFragment target, View source) {
    this.target = target;

    target.rcy_list = Utils.findRequiredViewAsType(source, R.id.rcy_list, "field 'rcy_list'", RecyclerView.class);
    target.sy_scroll = Utils.findRequiredViewAsType(source, R.id.sy_scroll, "field 'sy_scroll'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ScoreTabRightFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcy_list = null;
    target.sy_scroll = null;
  }
}
