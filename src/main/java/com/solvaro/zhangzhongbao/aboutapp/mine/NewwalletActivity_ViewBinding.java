/*
 * Connects NewwalletActivity to its layout: each view is looked up by id under a root view, stored
 * in the activity's field, and six of them have their clicks forwarded to the activity's single
 * onClick method. The clickable views are also kept in this object so that unbind can later detach
 * their listeners. Construction must come after the layout is set, and unbind may run only once,
 * since it clears the target reference that guards it.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class NewwalletActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; that null is the signal for a repeated unbind.
   */
  private NewwalletActivity target;

  /**
   * The ly_* views and the two title views below are kept only so that unbind can remove their
   * listeners.
   */
  private View lyWalletAccountView;

  private View lyWalletInView;

  private View lyWalletOutView;

  private View lyScoreOutView;

  private View ivCommonBackView;

  private View tvCommonTitleRightView;

  public NewwalletActivity_ViewBinding(NewwalletActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public NewwalletActivity_ViewBinding(final NewwalletActivity target, View source) {
    this.target = target;

    View view;
    // A view that is missing or of the wrong type raises an error; the quoted text names the field
    // in that error message.
    target.tv_wallet_alance = Utils.findRequiredViewAsType(source, R.id.tv_wallet_alance, "field 'tv_wallet_alance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'iv_walletback' and method 'onClick'");
    target.iv_walletback = Utils.castView(view, R.id.iv_common_back, "field 'iv_walletback'", ImageView.class);
    ivCommonBackView = view;
    // The debouncing listener drops a second click that follows too quickly, then hands the view
    // to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_common_title_right, "field 'tv_common_title_right' and method 'onClick'");
    target.tv_common_title_right = Utils.castView(view, R.id.tv_common_title_right, "field 'tv_common_title_right'", TextView.class);
    tvCommonTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_can_withdraw_score = Utils.findRequiredViewAsType(source, R.id.tv_can_withdraw_score, "field 'tv_can_withdraw_score'", TextView.class);
    target.mTvConsumScore = Utils.findRequiredViewAsType(source, R.id.tv_can_consum_score, "field 'mTvConsumScore'", TextView.class);
    target.rcy_list = Utils.findRequiredViewAsType(source, R.id.rcy_list, "field 'rcy_list'", RecyclerView.class);
    // These layouts have no field; they are looked up only to attach the shared onClick handler.
    view = Utils.findRequiredView(source, R.id.ly_wallet_account, "method 'onClick'");
    lyWalletAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_wallet_in, "method 'onClick'");
    lyWalletInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_wallet_out, "method 'onClick'");
    lyWalletOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_score_out, "method 'onClick'");
    lyScoreOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewwalletActivity target = this.target;
    // A second call fails here instead of silently running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbinding.
    target.tv_wallet_alance = null;
    target.iv_walletback = null;
    target.tv_common_title = null;
    target.tv_common_title_right = null;
    target.tv_can_withdraw_score = null;
    target.mTvConsumScore = null;
    target.rcy_list = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the activity.
    lyWalletAccountView.setOnClickListener(null);
    lyWalletAccountView = null;
    lyWalletInView.setOnClickListener(null);
    lyWalletInView = null;
    lyWalletOutView.setOnClickListener(null);
    lyWalletOutView = null;
    lyScoreOutView.setOnClickListener(null);
    lyScoreOutView = null;
    ivCommonBackView.setOnClickListener(null);
    ivCommonBackView = null;
    tvCommonTitleRightView.setOnClickListener(null);
    tvCommonTitleRightView = null;
  }
}
