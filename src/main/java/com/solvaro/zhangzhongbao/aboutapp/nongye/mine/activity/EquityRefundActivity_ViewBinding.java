/*
 * Wires EquityRefundActivity's views by resource id: it fills the two TextView fields and hooks
 * the back icon and confirm button to the activity's onClick through debouncing listeners. The
 * single-argument constructor looks views up in the window's decor view, so it has to run after
 * setContentView. unbind clears the fields and detaches both listeners, and a second call throws
 * IllegalStateException.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class EquityRefundActivity_ViewBinding implements Unbinder {
  private EquityRefundActivity target;

  /**
   * Holds the back icon so unbind can remove its click listener.
   */
  private View view2131297156;

  /**
   * Holds the confirm button for the same reason.
   */
  private View view2131296486;

  public EquityRefundActivity_ViewBinding(EquityRefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EquityRefundActivity_ViewBinding(final EquityRefundActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the id or the view is not a TextView; the quoted text names the
    // field in the error message.
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    target.refund_money = Utils.findRequiredViewAsType(source, R.id.refund_money, "field 'refund_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_common_back, "method 'onClick'");
    view2131297156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    view2131296486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EquityRefundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_common_title = null;
    target.refund_money = null;

    view2131297156.setOnClickListener(null);
    view2131297156 = null;
    view2131296486.setOnClickListener(null);
    view2131296486 = null;
  }
}
