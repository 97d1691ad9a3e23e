/*
 * Binds the fragment's grid and refresh layout by view id for ButterKnife, and clears both fields
 * again on unbind.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvaro.zhangzhongbao.R;

public class IntegralBottomListFragment_ViewBinding implements Unbinder {
  private IntegralBottomListFragment target;

  public IntegralBottomListFragment_ViewBinding(IntegralBottomListFragment target, View source) {
    this.target = target;

    // Looks each view up by id and casts it; a missing view or wrong type throws, with the field
    // name in the message.
    target.rcy_home_list = Utils.findRequiredViewAsType(source, R.id.rcy_home_list, "field 'rcy_home_list'", RecyclerView.class);
    target.sy_scroll = Utils.findRequiredViewAsType(source, R.id.sy_scroll, "field 'sy_scroll'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    IntegralBottomListFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcy_home_list = null;
    target.sy_scroll = null;
  }
}
