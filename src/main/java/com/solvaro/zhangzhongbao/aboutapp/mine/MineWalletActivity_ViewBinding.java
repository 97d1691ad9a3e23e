/*
 * Connects MineWalletActivity's annotated view fields and its click method to views in the layout.
 * The constructor finds each required view by id and casts the ones that are stored in fields. It
 * gives each clickable view a debouncing listener that forwards to target.onClick, and keeps the
 * view so unbind can detach it. unbind clears the target's view fields and every listener, and it
 * can run only once.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solvaro.zhangzhongbao.R;

public class MineWalletActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already released.
   */
  private MineWalletActivity target;

  /**
   * These view references exist only so that unbind can remove the click listeners.
   */
  private View saveView;

  private View goBackView;

  private View withdrawsCashView;

  private View bankView;

  private View bindAliView;

  private View incomeView;

  private View rechargeView;

  public MineWalletActivity_ViewBinding(MineWalletActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public MineWalletActivity_ViewBinding(final MineWalletActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // findRequiredView throws if the id is absent; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.save, "field 'choice' and method 'onClick'");
    target.choice = Utils.castView(view, R.id.save, "field 'choice'", TextView.class);
    saveView = view;
    // The debouncing listener filters out rapid repeat clicks before they are forwarded to the
    // activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", TextView.class);
    target.account_recyclerview = Utils.findRequiredViewAsType(source, R.id.account_recyclerview, "field 'account_recyclerview'", RecyclerView.class);
    target.mscrollview = Utils.findRequiredViewAsType(source, R.id.mscrollview, "field 'mscrollview'", PullToRefreshScrollView.class);
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    goBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdrawsCash, "field 'withdrawsCash' and method 'onClick'");
    target.withdrawsCash = Utils.castView(view, R.id.withdrawsCash, "field 'withdrawsCash'", TextView.class);
    withdrawsCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bank, bind_ali, income and recharge have no activity field; they get only a listener and a
    // saved view reference.
    view = Utils.findRequiredView(source, R.id.bank, "method 'onClick'");
    bankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_ali, "method 'onClick'");
    bindAliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.income, "method 'onClick'");
    incomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Recharge clicks are forwarded as well, where they fall to the default case of the activity's
    // switch.
    view = Utils.findRequiredView(source, R.id.recharge, "method 'onClick'");
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineWalletActivity target = this.target;
    // A second call to unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.choice = null;
    target.account = null;
    target.account_recyclerview = null;
    target.mscrollview = null;
    target.go_back = null;
    target.withdrawsCash = null;

    // Removing the listeners drops the views' references to the target activity.
    saveView.setOnClickListener(null);
    saveView = null;
    goBackView.setOnClickListener(null);
    goBackView = null;
    withdrawsCashView.setOnClickListener(null);
    withdrawsCashView = null;
    bankView.setOnClickListener(null);
    bankView = null;
    bindAliView.setOnClickListener(null);
    bindAliView = null;
    incomeView.setOnClickListener(null);
    incomeView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
  }
}
