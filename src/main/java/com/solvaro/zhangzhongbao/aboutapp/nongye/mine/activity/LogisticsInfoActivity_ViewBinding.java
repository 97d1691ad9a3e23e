/*
 * Connects LogisticsInfoActivity to its layout. The constructor finds each bound view in the given
 * root, casts it to the field's type and assigns it. It also attaches debounced click listeners
 * that forward to target.onClick for the copy icon and the back button. unbind reverses this by
 * clearing the fields and both listeners, and it can run only once.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class LogisticsInfoActivity_ViewBinding implements Unbinder {
  private LogisticsInfoActivity target;

  private View viewCopyLogisticsId;

  private View viewCommonBack;

  public LogisticsInfoActivity_ViewBinding(LogisticsInfoActivity target) {
    // Uses the activity's decor view as the root, so the layout must already be set; onCreate
    // calls setContentView before ButterKnife.bind for this reason.
    this(target, target.getWindow().getDecorView());
  }

  public LogisticsInfoActivity_ViewBinding(final LogisticsInfoActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is not in the layout, and the message names the field
    // that failed.
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    target.iv_product_icon = Utils.findRequiredViewAsType(source, R.id.iv_product_icon, "field 'iv_product_icon'", ImageView.class);
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.tv_logistics_componey = Utils.findRequiredViewAsType(source, R.id.tv_logistics_componey, "field 'tv_logistics_componey'", TextView.class);
    target.tv_logistics_id = Utils.findRequiredViewAsType(source, R.id.tv_logistics_id, "field 'tv_logistics_id'", TextView.class);
    // The copy icon is both a field and a click target, so it is found once as a plain View, cast
    // for the field, and kept in viewCopyLogisticsId for unbind.
    view = Utils.findRequiredView(source, R.id.iv_copy_logistics_id, "field 'iv_copy_logistics_id' and method 'onClick'");
    target.iv_copy_logistics_id = Utils.castView(view, R.id.iv_copy_logistics_id, "field 'iv_copy_logistics_id'", ImageView.class);
    viewCopyLogisticsId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rcy_list = Utils.findRequiredViewAsType(source, R.id.rcy_list, "field 'rcy_list'", RecyclerView.class);
    target.rl_top_info = Utils.findRequiredViewAsType(source, R.id.rl_top_info, "field 'rl_top_info'", RelativeLayout.class);
    target.ll_bottom_list = Utils.findRequiredViewAsType(source, R.id.ll_bottom_list, "field 'll_bottom_list'", LinearLayout.class);
    target.rl_empty_view = Utils.findRequiredViewAsType(source, R.id.rl_empty_view, "field 'rl_empty_view'", RelativeLayout.class);
    // The back button has no field; it is held only so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "method 'onClick'");
    viewCommonBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LogisticsInfoActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_common_title = null;
    target.iv_product_icon = null;
    target.tv_product_name = null;
    target.tv_logistics_componey = null;
    target.tv_logistics_id = null;
    target.iv_copy_logistics_id = null;
    target.rcy_list = null;
    target.rl_top_info = null;
    target.ll_bottom_list = null;
    target.rl_empty_view = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners, which capture target.
    viewCopyLogisticsId.setOnClickListener(null);
    viewCopyLogisticsId = null;
    viewCommonBack.setOnClickListener(null);
    viewCommonBack = null;
  }
}
