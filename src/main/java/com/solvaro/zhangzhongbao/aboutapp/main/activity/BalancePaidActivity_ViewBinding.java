/*
 * Looks up BalancePaidActivity's title, back icon and three text fields, and routes clicks on the
 * back icon, ly_ablancepaid_if and tv_ablancepaid_ok to target.onClick. Each clickable view is
 * kept in a field so unbind can detach its listener; unbind also nulls the target's fields and can
 * run only once.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class BalancePaidActivity_ViewBinding implements Unbinder {
  private BalancePaidActivity target;

  /**
   * These references exist so unbind can remove the listeners, since ly_ablancepaid_if and
   * tv_ablancepaid_ok have no field on the target.
   */
  private View goBackViewRef;
  private View lyAblancepaidIfView;
  private View tvAblancepaidOkView;

  public BalancePaidActivity_ViewBinding(BalancePaidActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BalancePaidActivity_ViewBinding(final BalancePaidActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Looked up once and then cast, because the same view serves both as the go_back field and as
    // a click source.
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    goBackViewRef = view;
    // The debouncing listener ignores repeated taps that arrive before the first one is handled,
    // so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_ablancepaid_ordermoney = Utils.findRequiredViewAsType(source, R.id.tv_ablancepaid_ordermoney, "field 'tv_ablancepaid_ordermoney'", TextView.class);
    target.tv_ablancepaid_orderid = Utils.findRequiredViewAsType(source, R.id.tv_ablancepaid_orderid, "field 'tv_ablancepaid_orderid'", TextView.class);
    target.tv_ablancepaid_ablance = Utils.findRequiredViewAsType(source, R.id.tv_ablancepaid_ablance, "field 'tv_ablancepaid_ablance'", TextView.class);
    target.tv_ablancepaid_if = Utils.findRequiredViewAsType(source, R.id.tv_ablancepaid_if, "field 'tv_ablancepaid_if'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_ablancepaid_if, "method 'onClick'");
    lyAblancepaidIfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ablancepaid_ok, "method 'onClick'");
    tvAblancepaidOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BalancePaidActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.go_back = null;
    target.tv_ablancepaid_ordermoney = null;
    target.tv_ablancepaid_orderid = null;
    target.tv_ablancepaid_ablance = null;
    target.tv_ablancepaid_if = null;

    // Clearing the listeners stops the views from holding the activity through the anonymous click
    // callbacks.
    goBackViewRef.setOnClickListener(null);
    goBackViewRef = null;
    lyAblancepaidIfView.setOnClickListener(null);
    lyAblancepaidIfView = null;
    tvAblancepaidOkView.setOnClickListener(null);
    tvAblancepaidOkView = null;
  }
}
