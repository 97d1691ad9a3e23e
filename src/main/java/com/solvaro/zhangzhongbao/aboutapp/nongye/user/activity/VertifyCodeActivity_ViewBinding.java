/*
 * Connects VertifyCodeActivity's code input, title and resend button to its fields, and sends
 * clicks on the resend button and the back view to its onClick(View). The back view gets only a
 * listener and no field. unbind nulls the fields and detaches both listeners, and throws if it is
 * called again.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.PasswordInputView;

public class VertifyCodeActivity_ViewBinding implements Unbinder {
  private VertifyCodeActivity target;

  private View btnRetrySendCodeListenerView;
  private View ivBackListenerView;

  /**
   * Uses the window decor view as the root, so the layout must already be set; a missing id makes
   * findRequiredView throw.
   */
  public VertifyCodeActivity_ViewBinding(VertifyCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VertifyCodeActivity_ViewBinding(final VertifyCodeActivity target, View source) {
    this.target = target;

    View view;
    target.verify_code = Utils.findRequiredViewAsType(source, R.id.verify_code, "field 'verify_code'", PasswordInputView.class);
    target.tv_auth_title = Utils.findRequiredViewAsType(source, R.id.tv_auth_title, "field 'tv_auth_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_retry_send_code, "field 'btn_retry_send_code' and method 'onClick'");
    target.btn_retry_send_code = Utils.castView(view, R.id.btn_retry_send_code, "field 'btn_retry_send_code'", TextView.class);
    btnRetrySendCodeListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This back view id is the same one onClick switches on to finish the screen.
    view = Utils.findRequiredView(source, R.id.iv_back_activity_login, "method 'onClick'");
    ivBackListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    VertifyCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verify_code = null;
    target.tv_auth_title = null;
    target.btn_retry_send_code = null;

    // Both listeners hold the activity, so they are detached to let the activity be released after
    // unbind.
    btnRetrySendCodeListenerView.setOnClickListener(null);
    btnRetrySendCodeListenerView = null;
    ivBackListenerView.setOnClickListener(null);
    ivBackListenerView = null;
  }
}
