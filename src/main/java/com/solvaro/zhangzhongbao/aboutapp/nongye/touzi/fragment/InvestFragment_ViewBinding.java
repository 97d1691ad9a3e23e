/*
 * Binds the two views InvestFragment needs from the inflated layout and clears them on unbind.
 * findRequiredViewAsType fails if an id is missing or has the wrong type, and names the field in
 * its message.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.touzi.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.DropDownMenu;

public class InvestFragment_ViewBinding implements Unbinder {
  private InvestFragment target;

  public InvestFragment_ViewBinding(InvestFragment target, View source) {
    this.target = target;

    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.sy_scroll = Utils.findRequiredViewAsType(source, R.id.sy_scroll, "field 'sy_scroll'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    InvestFragment target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropDownMenu = null;
    target.sy_scroll = null;
  }
}
