/*
 * Binds DiffTransBillListActivity's annotated fields to views found by id under a source view,
 * which by default is the window's decor view. It also routes back-button clicks to the activity's
 * onClick. unbind reverses both and may be called only once.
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

public class DiffTransBillListActivity_ViewBinding implements Unbinder {
  private DiffTransBillListActivity target;

  /**
   * Kept so that unbind can remove the click listener installed here.
   */
  private View ivCommonBackView;

  public DiffTransBillListActivity_ViewBinding(DiffTransBillListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DiffTransBillListActivity_ViewBinding(final DiffTransBillListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the view is missing or has the
    // wrong type.
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    target.sy_scroll = Utils.findRequiredViewAsType(source, R.id.sy_scroll, "field 'sy_scroll'", SmartRefreshLayout.class);
    target.rcy_list = Utils.findRequiredViewAsType(source, R.id.rcy_list, "field 'rcy_list'", ByRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_common_back, "method 'onClick'");
    ivCommonBackView = view;
    // The debouncing listener drops rapid repeat taps, so onClick is not called twice for one
    // quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DiffTransBillListActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_common_title = null;
    target.sy_scroll = null;
    target.rcy_list = null;

    ivCommonBackView.setOnClickListener(null);
    ivCommonBackView = null;
  }
}
