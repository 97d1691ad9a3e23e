/*
 * Wires ProductDetailActivity's views into its fields and sends clicks on five of them to
 * target.onClick(View). The constructor finds each view by id under the source root and casts it
 * into the activity's field. It also keeps every clicked view in a private field, so unbind() can
 * take its listener off again. unbind() clears the activity's fields and those listeners and may
 * run only once; a second call throws IllegalStateException.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.product.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.webview.CommWebView;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  private ProductDetailActivity target;

  private View viewIvCommonBack;

  private View viewTvReadyPay;

  private View viewTvCallphone;

  private View viewLlCustomerService;

  private View viewLlShare;

  /**
   * Searches from the window's decor view, so it works only after setContentView has put the
   * layout there.
   */
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    this.target = target;

    View view;
    // One listener object serves all five clickable views, so target.onClick has to tell them
    // apart by id. Debouncing drops a second tap that comes before the main thread resets it.
    DebouncingOnClickListener onClick = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    // findRequiredView throws if the id is missing, and castView throws if the view has another
    // type, so dropping or retyping any of these views in the layout fails here at bind time.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'iv_common_back' and method 'onClick'");
    target.iv_common_back = Utils.castView(view, R.id.iv_common_back, "field 'iv_common_back'", ImageView.class);
    viewIvCommonBack = view;
    view.setOnClickListener(onClick);
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ready_pay, "field 'tv_ready_pay' and method 'onClick'");
    target.tv_ready_pay = Utils.castView(view, R.id.tv_ready_pay, "field 'tv_ready_pay'", TextView.class);
    viewTvReadyPay = view;
    view.setOnClickListener(onClick);
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    target.rl_activity_root_view = Utils.findRequiredViewAsType(source, R.id.rl_activity_root_view, "field 'rl_activity_root_view'", FrameLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", CommWebView.class);
    view = Utils.findRequiredView(source, R.id.tv_callphone, "field 'tv_callphone' and method 'onClick'");
    target.tv_callphone = Utils.castView(view, R.id.tv_callphone, "field 'tv_callphone'", TextView.class);
    viewTvCallphone = view;
    view.setOnClickListener(onClick);
    // ll_customer_service and ll_share are bound for clicks only; no activity field gets them, so
    // their only references are kept here.
    view = Utils.findRequiredView(source, R.id.ll_customer_service, "method 'onClick'");
    viewLlCustomerService = view;
    view.setOnClickListener(onClick);
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onClick'");
    viewLlShare = view;
    view.setOnClickListener(onClick);
  }

  @Override
  public void unbind() {
    ProductDetailActivity target = this.target;
    // target is null only after a finished unbind, so this stops a second call from reaching the
    // view fields, which are null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_common_back = null;
    target.tv_common_title = null;
    target.tv_ready_pay = null;
    target.rl_bottom = null;
    target.rl_activity_root_view = null;
    target.webview = null;
    target.tv_callphone = null;

    // Taking off the listeners drops the inner class that captured target, so the views no longer
    // keep the activity reachable.
    viewIvCommonBack.setOnClickListener(null);
    viewIvCommonBack = null;
    viewTvReadyPay.setOnClickListener(null);
    viewTvReadyPay = null;
    viewTvCallphone.setOnClickListener(null);
    viewTvCallphone = null;
    viewLlCustomerService.setOnClickListener(null);
    viewLlCustomerService = null;
    viewLlShare.setOnClickListener(null);
    viewLlShare = null;
  }
}
