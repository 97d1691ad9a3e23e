/*
 * Butter Knife binding for _0BuyFragment. The constructor fills the fragment's five view fields
 * from the source view, throwing if a view is missing or has the wrong type. It also routes clicks
 * on the banner image and on the my-equity view to the fragment's onClick. It keeps both clickable
 * views so that unbind can detach their listeners after clearing the fields.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye._0buy.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvaro.zhangzhongbao.R;

public class _0BuyFragment_ViewBinding implements Unbinder {
  private _0BuyFragment target;

  /**
   * Held only so unbind can remove the click listener from the banner.
   */
  private View bannerView;

  private View myEquityView;

  @UiThread
  public _0BuyFragment_ViewBinding(final _0BuyFragment target, View source) {
    this.target = target;

    View view;
    target.sy_scroll = Utils.findRequiredViewAsType(source, R.id.sy_scroll, "field 'sy_scroll'", SmartRefreshLayout.class);
    target.rcy_list = Utils.findRequiredViewAsType(source, R.id.rcy_list, "field 'rcy_list'", RecyclerView.class);
    target.iv_top_title = Utils.findRequiredViewAsType(source, R.id.iv_top_title, "field 'iv_top_title'", ImageView.class);
    // Found untyped first because the same view needs both the typed field and a click listener.
    view = Utils.findRequiredView(source, R.id.iv_0buy_banner, "field 'iv_0buy_banner' and method 'onClick'");
    target.iv_0buy_banner = Utils.castView(view, R.id.iv_0buy_banner, "field 'iv_0buy_banner'", ImageView.class);
    bannerView = view;
    // The debouncing listener drops a repeat click that arrives right after the first, so onClick
    // runs once per quick tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.nest_scroll = Utils.findRequiredViewAsType(source, R.id.nest_scroll, "field 'nest_scroll'", NestedScrollView.class);
    // iv_my_equity has no field in the fragment; it is looked up only to attach the click.
    view = Utils.findRequiredView(source, R.id.iv_my_equity, "method 'onClick'");
    myEquityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    _0BuyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before any cleanup, so a second unbind throws instead of touching the
    // released views.
    this.target = null;

    target.sy_scroll = null;
    target.rcy_list = null;
    target.iv_top_title = null;
    target.iv_0buy_banner = null;
    target.nest_scroll = null;

    bannerView.setOnClickListener(null);
    bannerView = null;
    myEquityView.setOnClickListener(null);
    myEquityView = null;
  }
}
