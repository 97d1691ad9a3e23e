/*
 * Connects the four view fields of HomeNewMallBottomOtherFragment to views in its inflated layout
 * by id, and clears them again in unbind.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvaro.zhangzhongbao.R;

public class HomeNewMallBottomOtherFragment_ViewBinding implements Unbinder {
  private HomeNewMallBottomOtherFragment target;

  public HomeNewMallBottomOtherFragment_ViewBinding(HomeNewMallBottomOtherFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the stated
    // type, so a layout change surfaces at bind time.
    target.sy_scroll = Utils.findRequiredViewAsType(source, R.id.sy_scroll, "field 'sy_scroll'", SmartRefreshLayout.class);
    target.rcy_category = Utils.findRequiredViewAsType(source, R.id.rcy_category, "field 'rcy_category'", RecyclerView.class);
    target.rv_bottom_list = Utils.findRequiredViewAsType(source, R.id.rv_bottom_list, "field 'rv_bottom_list'", RecyclerView.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeNewMallBottomOtherFragment target = this.target;
    // A second unbind fails loudly instead of silently nulling fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sy_scroll = null;
    target.rcy_category = null;
    target.rv_bottom_list = null;
    target.iv_bg = null;
  }
}
