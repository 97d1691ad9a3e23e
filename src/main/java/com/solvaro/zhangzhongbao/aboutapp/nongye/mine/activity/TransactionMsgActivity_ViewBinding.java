/*
 * Connects TransactionMsgActivity's annotated view fields and back-button handler to the views in
 * its layout, in the form ButterKnife.bind looks up for that activity. The constructor finds each
 * required view by id, casts it and assigns it to the matching field. Back-button clicks are
 * routed through a debouncing listener to onClick. unbind reverses this by clearing the fields and
 * the listener, and it may run only once.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvaro.zhangzhongbao.R;

public class TransactionMsgActivity_ViewBinding implements Unbinder {
  private TransactionMsgActivity target;

  private View backView;

  @UiThread
  public TransactionMsgActivity_ViewBinding(TransactionMsgActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransactionMsgActivity_ViewBinding(final TransactionMsgActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error raised when the view is missing or has the wrong
    // type.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'iv_common_back' and method 'onClick'");
    target.iv_common_back = Utils.castView(view, R.id.iv_common_back, "field 'iv_common_back'", ImageView.class);
    // Kept so unbind can detach the click listener after the activity's field has been cleared.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    target.tv_amount_score = Utils.findRequiredViewAsType(source, R.id.tv_amount_score, "field 'tv_amount_score'", TextView.class);
    target.tv_amount_money = Utils.findRequiredViewAsType(source, R.id.tv_amount_money, "field 'tv_amount_money'", TextView.class);
    target.rcy_list = Utils.findRequiredViewAsType(source, R.id.rcy_list, "field 'rcy_list'", RecyclerView.class);
    target.sy_scroll = Utils.findRequiredViewAsType(source, R.id.sy_scroll, "field 'sy_scroll'", SmartRefreshLayout.class);
    target.tv_collect_money = Utils.findRequiredViewAsType(source, R.id.tv_collect_money, "field 'tv_collect_money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionMsgActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_common_back = null;
    target.tv_common_title = null;
    target.tv_amount_score = null;
    target.tv_amount_money = null;
    target.rcy_list = null;
    target.sy_scroll = null;
    target.tv_collect_money = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
