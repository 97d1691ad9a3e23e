/*
 * Connects WalletDateitemActivity's annotated fields and its click handler to views in the layout.
 * The constructor looks up each required view under a root view and assigns it to the activity's
 * fields. It routes clicks on go_back through a DebouncingOnClickListener to the activity's
 * onClick. unbind later clears those fields and removes the listener; it may run only once per
 * binding.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class WalletDateitemActivity_ViewBinding implements Unbinder {
  private WalletDateitemActivity target;

  /**
   * Keeps the go_back view so unbind can detach its click listener after the target fields are
   * cleared.
   */
  private View view2131296945;

  public WalletDateitemActivity_ViewBinding(WalletDateitemActivity target) {
    // Searches from the window's decor view, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public WalletDateitemActivity_ViewBinding(final WalletDateitemActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The description string becomes part of the failure message if the view is missing or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    view2131296945 = view;
    // Click events pass through the debouncing wrapper before reaching the activity's onClick, so
    // rapid repeat taps on the back arrow are filtered.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_walletitem_type = Utils.findRequiredViewAsType(source, R.id.tv_walletitem_type, "field 'tv_walletitem_type'", TextView.class);
    target.tv_walletitem_money = Utils.findRequiredViewAsType(source, R.id.tv_walletitem_money, "field 'tv_walletitem_money'", TextView.class);
    target.tv_walletitem_types = Utils.findRequiredViewAsType(source, R.id.tv_walletitem_types, "field 'tv_walletitem_types'", TextView.class);
    target.tv_walletitem_time = Utils.findRequiredViewAsType(source, R.id.tv_walletitem_time, "field 'tv_walletitem_time'", TextView.class);
    target.tv_walletitem_order = Utils.findRequiredViewAsType(source, R.id.tv_walletitem_order, "field 'tv_walletitem_order'", TextView.class);
    target.tv_walletitem_balance = Utils.findRequiredViewAsType(source, R.id.tv_walletitem_balance, "field 'tv_walletitem_balance'", TextView.class);
    target.tv_walletitem_remark = Utils.findRequiredViewAsType(source, R.id.tv_walletitem_remark, "field 'tv_walletitem_remark'", TextView.class);
    target.ly_walletitem_order = Utils.findRequiredViewAsType(source, R.id.ly_walletitem_order, "field 'ly_walletitem_order'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WalletDateitemActivity target = this.target;
    // Clearing target first means a second unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.go_back = null;
    target.tv_walletitem_type = null;
    target.tv_walletitem_money = null;
    target.tv_walletitem_types = null;
    target.tv_walletitem_time = null;
    target.tv_walletitem_order = null;
    target.tv_walletitem_balance = null;
    target.tv_walletitem_remark = null;
    target.ly_walletitem_order = null;

    // Detaching the listener drops the anonymous class that captured the activity, so the view no
    // longer references it.
    view2131296945.setOnClickListener(null);
    view2131296945 = null;
  }
}
