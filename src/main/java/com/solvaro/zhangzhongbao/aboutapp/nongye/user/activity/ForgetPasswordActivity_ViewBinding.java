/*
 * Connects ForgetPasswordActivity's annotated fields and its onClick handler to the layout, and
 * reverses that in unbind. The constructor resolves the account, code and password inputs, the two
 * action buttons and the title by id, and stores them on the activity. The code button, the
 * find-password button and the back icon each get a debouncing listener that forwards to
 * target.onClick. Those three views are kept here so unbind can clear their listeners after
 * nulling the activity's fields.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  private View viewObtainAuthCode;

  private View viewFindPassword;

  private View viewCommonBack;

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account_activity_forget_password, "field 'etAccount'", EditText.class);
    target.etAuthCode = Utils.findRequiredViewAsType(source, R.id.et_auth_code_activity_forget_password, "field 'etAuthCode'", EditText.class);
    // The code button is both stored and given a click listener, because the activity also
    // enables, disables and counts down on it.
    view = Utils.findRequiredView(source, R.id.btn_obtain_auth_code_activity_forget_password, "field 'btnObtainAuthCode' and method 'onClick'");
    target.btnObtainAuthCode = Utils.castView(view, R.id.btn_obtain_auth_code_activity_forget_password, "field 'btnObtainAuthCode'", Button.class);
    viewObtainAuthCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password_activity_forget_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_find_password_activity_forget_password, "field 'btnFindPassword' and method 'onClick'");
    target.btnFindPassword = Utils.castView(view, R.id.btn_find_password_activity_forget_password, "field 'btnFindPassword'", Button.class);
    viewFindPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    // The back icon needs only a click handler, so no activity field receives it.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "method 'onClick'");
    viewCommonBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // Fails if called again after a successful unbind, because target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAccount = null;
    target.etAuthCode = null;
    target.btnObtainAuthCode = null;
    target.etPassword = null;
    target.btnFindPassword = null;
    target.tv_common_title = null;

    // Removing the listeners breaks the link from each view back to the activity captured by its
    // listener.
    viewObtainAuthCode.setOnClickListener(null);
    viewObtainAuthCode = null;
    viewFindPassword.setOnClickListener(null);
    viewFindPassword = null;
    viewCommonBack.setOnClickListener(null);
    viewCommonBack = null;
  }
}
