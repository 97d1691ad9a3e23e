/*
 * Assigns YiShiYongFragment's RecyclerView and TwinklingRefreshLayout fields by looking them up by
 * id in the inflated view. Utils.findRequiredViewAsType fails if an id is absent or the view has
 * another type. unbind clears both fields.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.solvaro.zhangzhongbao.R;

public class YiShiYongFragment_ViewBinding implements Unbinder {
  private YiShiYongFragment target;

  public YiShiYongFragment_ViewBinding(YiShiYongFragment target, View source) {
    this.target = target;

    target.mRecyclerYouHuiQuan = Utils.findRequiredViewAsType(source, R.id.recycler_you_hui_quan, "field 'mRecyclerYouHuiQuan'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    YiShiYongFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerYouHuiQuan = null;
    target.mRefresh = null;
  }
}
