/*
 * Binds the fragment's recycler view and refresh layout from the inflated view and clears them
 * again. The constructor looks up each id with findRequiredViewAsType, which fails with the quoted
 * field name if the view is missing or of another type. unbind nulls both fields, so a second call
 * finds no target and throws.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye._0buy.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvaro.zhangzhongbao.R;

public class GetDreamListChildFragment_ViewBinding implements Unbinder {
  private GetDreamListChildFragment target;

  public GetDreamListChildFragment_ViewBinding(GetDreamListChildFragment target, View source) {
    this.target = target;

    target.rcy_home_list_integral = Utils.findRequiredViewAsType(source, R.id.rcy_home_list_integral, "field 'rcy_home_list_integral'", RecyclerView.class);
    target.sy_scroll_integral = Utils.findRequiredViewAsType(source, R.id.sy_scroll_integral, "field 'sy_scroll_integral'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GetDreamListChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcy_home_list_integral = null;
    target.sy_scroll_integral = null;
  }
}
