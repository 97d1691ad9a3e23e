/*
 * Binds the list fragment's refresh layout and RecyclerView by id, and clears both fields again in
 * unbind.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvaro.zhangzhongbao.R;

public class HomeNewMallBottomListFragment_ViewBinding implements Unbinder {
  private HomeNewMallBottomListFragment target;

  /**
   * Both lookups throw IllegalStateException when the id is missing from source or the view has
   * another type.
   */
  public HomeNewMallBottomListFragment_ViewBinding(HomeNewMallBottomListFragment target,
      View source) {
    this.target = target;

    target.sy_scroll = Utils.findRequiredViewAsType(source, R.id.sy_scroll, "field 'sy_scroll'", SmartRefreshLayout.class);
    target.rcy_home_list = Utils.findRequiredViewAsType(source, R.id.rcy_home_list, "field 'rcy_home_list'", RecyclerView.class);
  }

  /**
   * Callable once; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    HomeNewMallBottomListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sy_scroll = null;
    target.rcy_home_list = null;
  }
}
