/*
 * Connects PayManagerActivity to its layout. The constructor looks up the switch icon and title
 * views into the activity's fields and wires the back button to the activity's onClick. unbind
 * clears those references and the listener again, and may run only once.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class PayManagerActivity_ViewBinding implements Unbinder {
  private PayManagerActivity target;

  private View viewIvCommonBack;

  @UiThread
  public PayManagerActivity_ViewBinding(PayManagerActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayManagerActivity_ViewBinding(final PayManagerActivity target, View source) {
    this.target = target;

    View view;
    target.iv_finger_pay = Utils.findRequiredViewAsType(source, R.id.iv_finger_pay, "field 'iv_finger_pay'", ImageView.class);
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    // The back button has no field in the activity; the view is kept here only so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "method 'onClick'");
    viewIvCommonBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayManagerActivity target = this.target;
    // A second unbind fails instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_finger_pay = null;
    target.tv_common_title = null;

    viewIvCommonBack.setOnClickListener(null);
    viewIvCommonBack = null;
  }
}
