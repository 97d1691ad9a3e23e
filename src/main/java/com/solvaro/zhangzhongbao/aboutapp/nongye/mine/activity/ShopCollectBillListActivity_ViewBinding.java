/*
 * Connects ShopCollectBillListActivity to its layout. The title text, refresh layout and list are
 * looked up by ID and stored in the activity's fields, and clicks on the back button are forwarded
 * to the activity's onClick. unbind reverses this and may be called only once.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvaro.zhangzhongbao.R;

import me.jingbin.library.ByRecyclerView;

public class ShopCollectBillListActivity_ViewBinding implements Unbinder {
  private ShopCollectBillListActivity target;

  private View viewCommonBack;

  public ShopCollectBillListActivity_ViewBinding(ShopCollectBillListActivity target) {
    // Uses the window's decor view as the root for every ID lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ShopCollectBillListActivity_ViewBinding(final ShopCollectBillListActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    target.sy_scroll = Utils.findRequiredViewAsType(source, R.id.sy_scroll, "field 'sy_scroll'", SmartRefreshLayout.class);
    target.rcy_list = Utils.findRequiredViewAsType(source, R.id.rcy_list, "field 'rcy_list'", ByRecyclerView.class);
    // The back button has no field on the activity; the view is kept here only so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "method 'onClick'");
    viewCommonBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShopCollectBillListActivity target = this.target;
    // A second unbind call fails at once because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_common_title = null;
    target.sy_scroll = null;
    target.rcy_list = null;

    viewCommonBack.setOnClickListener(null);
    viewCommonBack = null;
  }
}
