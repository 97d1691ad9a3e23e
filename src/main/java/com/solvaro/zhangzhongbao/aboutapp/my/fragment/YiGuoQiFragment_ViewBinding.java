/*
 * Fills YiGuoQiFragment's recycler and refresh-layout fields from its inflated view, and unbind
 * nulls them again. Each lookup throws if the id is missing or the view has another type. A second
 * unbind throws because target is already null.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.solvaro.zhangzhongbao.R;

public class YiGuoQiFragment_ViewBinding implements Unbinder {
  private YiGuoQiFragment target;

  public YiGuoQiFragment_ViewBinding(YiGuoQiFragment target, View source) {
    this.target = target;

    target.mRecyclerYouHuiQuan = Utils.findRequiredViewAsType(source, R.id.recycler_you_hui_quan, "field 'mRecyclerYouHuiQuan'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    YiGuoQiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerYouHuiQuan = null;
    target.mRefresh = null;
  }
}
