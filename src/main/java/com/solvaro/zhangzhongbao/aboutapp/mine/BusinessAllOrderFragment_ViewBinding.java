/*
 * Fills the fragment's two view fields from the inflated layout and clears them on unbind. Each
 * lookup throws if the id is missing or the view has another type, and names the field in the
 * message.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.MaxRecyclerView;

public class BusinessAllOrderFragment_ViewBinding implements Unbinder {
  private BusinessAllOrderFragment target;

  public BusinessAllOrderFragment_ViewBinding(BusinessAllOrderFragment target, View source) {
    this.target = target;

    target.mscrollview = Utils.findRequiredViewAsType(source, R.id.mscrollview, "field 'mscrollview'", PullToRefreshScrollView.class);
    target.refreshableView = Utils.findRequiredViewAsType(source, R.id.refreshableView, "field 'refreshableView'", MaxRecyclerView.class);
  }

  @Override
  public void unbind() {
    BusinessAllOrderFragment target = this.target;
    // target is nulled below, so a second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mscrollview = null;
    target.refreshableView = null;
  }
}
