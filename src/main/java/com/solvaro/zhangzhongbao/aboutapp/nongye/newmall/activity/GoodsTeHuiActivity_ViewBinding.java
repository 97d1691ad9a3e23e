/*
 * Binds GoodsTeHuiActivity's two lists, refresh container and six image views to its fields, and
 * routes clicks on the back area to the activity's onClick. Views are found under the given root,
 * or under the window's decor view when only the activity is passed. A missing id or a wrong view
 * type throws at bind time. unbind nulls every field, detaches the click listener and throws if
 * called twice.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvaro.zhangzhongbao.R;

public class GoodsTeHuiActivity_ViewBinding implements Unbinder {
  private GoodsTeHuiActivity target;

  /**
   * Held only so unbind can remove the back-area listener.
   */
  private View rlBackView;

  @UiThread
  public GoodsTeHuiActivity_ViewBinding(GoodsTeHuiActivity target) {
    // Uses the whole window content as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsTeHuiActivity_ViewBinding(final GoodsTeHuiActivity target, View source) {
    this.target = target;

    target.rv_top = Utils.findRequiredViewAsType(source, R.id.rv_top, "field 'rv_top'", RecyclerView.class);
    target.rv_bottom = Utils.findRequiredViewAsType(source, R.id.rv_bottom, "field 'rv_bottom'", RecyclerView.class);
    target.sy_scroll = Utils.findRequiredViewAsType(source, R.id.sy_scroll, "field 'sy_scroll'", SmartRefreshLayout.class);
    target.icon_back = Utils.findRequiredViewAsType(source, R.id.icon_back, "field 'icon_back'", ImageView.class);
    target.iv_title = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'iv_title'", ImageView.class);
    target.iv_bg_top = Utils.findRequiredViewAsType(source, R.id.iv_bg_top, "field 'iv_bg_top'", ImageView.class);
    target.iv_bg_middle = Utils.findRequiredViewAsType(source, R.id.iv_bg_middle, "field 'iv_bg_middle'", ImageView.class);
    target.iv_bg_bottom = Utils.findRequiredViewAsType(source, R.id.iv_bg_bottom, "field 'iv_bg_bottom'", ImageView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    // Debouncing drops rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsTeHuiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind fail fast.
    this.target = null;

    target.rv_top = null;
    target.rv_bottom = null;
    target.sy_scroll = null;
    target.icon_back = null;
    target.iv_title = null;
    target.iv_bg_top = null;
    target.iv_bg_middle = null;
    target.iv_bg_bottom = null;
    target.iv_icon = null;

    // Detaching the listener stops a later tap from calling back into the unbound activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
