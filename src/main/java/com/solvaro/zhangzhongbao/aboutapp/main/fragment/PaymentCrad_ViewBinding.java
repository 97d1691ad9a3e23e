/*
 * Looks up PaymentCrad's RecyclerView and title text in the given root view and stores them on the
 * target; unbind nulls both.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

/**
 * Written by hand in the style of the generated bindings: finds the views that PaymentCrad binds
 * with @BindView.
 */
public class PaymentCrad_ViewBinding implements Unbinder {
  private PaymentCrad target;

  @UiThread
  public PaymentCrad_ViewBinding(final PaymentCrad target, View source) {
    this.target = target;

    // A missing id or a view of another class makes this throw, and the message names the field.
    target.rv_paryment = Utils.findRequiredViewAsType(source, R.id.rv_paryment, "field 'rv_paryment'", RecyclerView.class);
    target.tv_manager_title = Utils.findRequiredViewAsType(source, R.id.tv_manager_title, "field 'tv_manager_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentCrad target = this.target;
    // Calling unbind twice throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_paryment = null;
    target.tv_manager_title = null;
  }
}
