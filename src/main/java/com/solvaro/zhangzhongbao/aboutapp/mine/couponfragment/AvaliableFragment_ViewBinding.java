/*
 * Implements ButterKnife's Unbinder for AvaliableFragment. When ButterKnife.bind is called on the
 * fragment, this class fills its two view fields from the inflated layout. Calling unbind nulls
 * those fields again.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine.couponfragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.MaxRecyclerView;

public class AvaliableFragment_ViewBinding implements Unbinder {
  private AvaliableFragment target;

  public AvaliableFragment_ViewBinding(AvaliableFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has a
    // different type, so layout errors appear at bind time.
    target.coupon_recyclerview = Utils.findRequiredViewAsType(source, R.id.coupon_recyclerview, "field 'coupon_recyclerview'", MaxRecyclerView.class);
    target.sy_scroll = Utils.findRequiredViewAsType(source, R.id.sy_scroll, "field 'sy_scroll'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AvaliableFragment target = this.target;
    // Unbinding twice throws, because the first call clears the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coupon_recyclerview = null;
    target.sy_scroll = null;
  }
}
