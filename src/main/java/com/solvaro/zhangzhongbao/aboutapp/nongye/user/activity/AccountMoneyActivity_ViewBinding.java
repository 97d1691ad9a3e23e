/*
 * Binds AccountMoneyActivity's views and routes its back, withdraw and recharge clicks to its
 * onClick. Views are found under the given root and cast to their field types; a missing id or a
 * wrong type fails with a message naming the field or method. unbind nulls the fields, removes the
 * three listeners and can run only once.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class AccountMoneyActivity_ViewBinding implements Unbinder {
  private AccountMoneyActivity target;

  private View ivCommonBackView;

  private View btnWithdrawView;

  private View btnRechargeView;

  public AccountMoneyActivity_ViewBinding(AccountMoneyActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run, as
    // onCreate does before calling ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public AccountMoneyActivity_ViewBinding(final AccountMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    // Found as a plain View first because it is both a field and a click source. The cast follows,
    // and the View is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'iv_common_back' and method 'onClick'");
    target.iv_common_back = Utils.castView(view, R.id.iv_common_back, "field 'iv_common_back'", ImageView.class);
    ivCommonBackView = view;
    // DebouncingOnClickListener drops rapid repeat taps before doClick forwards the click to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_account_money = Utils.findRequiredViewAsType(source, R.id.tv_account_money, "field 'tv_account_money'", TextView.class);
    target.rcy_list = Utils.findRequiredViewAsType(source, R.id.rcy_list, "field 'rcy_list'", RecyclerView.class);
    // These buttons have no field; the View is held only so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "method 'onClick'");
    btnWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_recharge, "method 'onClick'");
    btnRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AccountMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_common_title = null;
    target.iv_common_back = null;
    target.tv_account_money = null;
    target.rcy_list = null;

    // Removing the listeners stops the views from keeping the target alive after unbind.
    ivCommonBackView.setOnClickListener(null);
    ivCommonBackView = null;
    btnWithdrawView.setOnClickListener(null);
    btnWithdrawView = null;
    btnRechargeView.setOnClickListener(null);
    btnRechargeView = null;
  }
}
