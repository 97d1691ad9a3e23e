/*
 * Connects LoginPwdActivity's annotated fields and click handler to views inside a root view; the
 * one-argument constructor uses the window's decor view as that root. Each of the five clickable
 * views gets a DebouncingOnClickListener that forwards to target.onClick, so that method's switch
 * must handle every id wired here. unbind may run only once: it nulls the target's view fields,
 * detaches every listener and drops the stored views, and a second call throws
 * IllegalStateException.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.ClearableEditText;

public class LoginPwdActivity_ViewBinding implements Unbinder {
  private LoginPwdActivity target;

  /**
   * These references exist only so unbind can remove the listeners attached in the constructor.
   */
  private View viewAuthCodeLogin;

  private View viewEye;

  private View viewForgetPwd;

  private View viewLogin;

  private View viewBack;

  public LoginPwdActivity_ViewBinding(LoginPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginPwdActivity_ViewBinding(final LoginPwdActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes the lookup throw, with the quoted description
    // naming the field in the error.
    target.et_account = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'et_account'", ClearableEditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", ClearableEditText.class);
    // tv_auth_code_login is both a field and a click source, so one lookup serves the cast, the
    // stored reference and the listener.
    view = Utils.findRequiredView(source, R.id.tv_auth_code_login, "field 'tv_auth_code_login' and method 'onClick'");
    target.tv_auth_code_login = Utils.castView(view, R.id.tv_auth_code_login, "field 'tv_auth_code_login'", TextView.class);
    viewAuthCodeLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_eye, "field 'iv_eye' and method 'onClick'");
    target.iv_eye = Utils.castView(view, R.id.iv_eye, "field 'iv_eye'", ImageView.class);
    viewEye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back, forgot-password and login views are not target fields; they are kept here only to
    // detach their listeners later.
    view = Utils.findRequiredView(source, R.id.iv_back_activity_login, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "method 'onClick'");
    viewForgetPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginPwdActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_account = null;
    target.et_password = null;
    target.tv_auth_code_login = null;
    target.iv_eye = null;

    // Listeners are cleared before the references are dropped, so the views no longer hold a path
    // back to the activity.
    viewAuthCodeLogin.setOnClickListener(null);
    viewAuthCodeLogin = null;
    viewEye.setOnClickListener(null);
    viewEye = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewForgetPwd.setOnClickListener(null);
    viewForgetPwd = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
  }
}
