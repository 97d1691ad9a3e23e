/*
 * Sets ShopTransDetailActivity's view fields from a root view and sends back-button clicks to its
 * onClick. The one-argument constructor uses the window's decor view as that root. unbind nulls
 * the fields and removes the listener, and it may run only once per binding.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvaro.zhangzhongbao.R;

public class ShopTransDetailActivity_ViewBinding implements Unbinder {
  private ShopTransDetailActivity target;

  /**
   * Kept so that unbind can detach the click listener it set.
   */
  private View viewCommonBack;

  public ShopTransDetailActivity_ViewBinding(ShopTransDetailActivity target) {
    // Uses the whole window as the search root, so it must be called after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ShopTransDetailActivity_ViewBinding(final ShopTransDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    target.sy_scroll = Utils.findRequiredViewAsType(source, R.id.sy_scroll, "field 'sy_scroll'", SmartRefreshLayout.class);
    target.rcy_list = Utils.findRequiredViewAsType(source, R.id.rcy_list, "field 'rcy_list'", RecyclerView.class);
    target.tv_total_score = Utils.findRequiredViewAsType(source, R.id.tv_total_score, "field 'tv_total_score'", TextView.class);
    target.tv_total_money = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tv_total_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_common_back, "method 'onClick'");
    viewCommonBack = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one tap on back reaches onClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShopTransDetailActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_common_title = null;
    target.sy_scroll = null;
    target.rcy_list = null;
    target.tv_total_score = null;
    target.tv_total_money = null;

    viewCommonBack.setOnClickListener(null);
    viewCommonBack = null;
  }
}
