/*
 * Connects LoginActivity to its layout by looking up six views by id into the activity's fields.
 * It also attaches listeners that forward clicks on six views to the activity's onClick; two of
 * those views are also fields. Each clickable view is saved here so unbind can detach its
 * listener. unbind nulls the six fields and throws if run twice.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.ClearableEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Saved only so unbind can detach this view's listener.
   */
  private View view2131298557;

  private View view2131296520;

  private View view2131297123;

  private View view2131296495;

  private View view2131298691;

  private View view2131299029;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Lookups start from the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The account, code and invitation fields are cast to ClearableEditText, so the layout must
    // use that class at these ids or the cast throws.
    target.et_account = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'et_account'", ClearableEditText.class);
    target.cb_activity_register = Utils.findRequiredViewAsType(source, R.id.cb_activity_register, "field 'cb_activity_register'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_account_pwd_login, "field 'tv_account_pwd_login' and method 'onClick'");
    target.tv_account_pwd_login = Utils.castView(view, R.id.tv_account_pwd_login, "field 'tv_account_pwd_login'", TextView.class);
    view2131298557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The code and invitation inputs are looked up without listeners, like the account field and
    // the check box.
    target.mEtVerficationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_Code, "field 'mEtVerficationCode'", ClearableEditText.class);
    target.mEtInvitationCode = Utils.findRequiredViewAsType(source, R.id.et_invitation_code, "field 'mEtInvitationCode'", ClearableEditText.class);
    // The code button is both a field and a click target, as is the account/password login text
    // above.
    view = Utils.findRequiredView(source, R.id.btn_verfication_code, "field 'mBtnVerficationCode' and method 'onClick'");
    target.mBtnVerficationCode = Utils.castView(view, R.id.btn_verfication_code, "field 'mBtnVerficationCode'", Button.class);
    view2131296520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view and the three bound after it are only click targets. The activity has no field for
    // them, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.iv_back_activity_login, "method 'onClick'");
    view2131297123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    view2131296495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contract, "method 'onClick'");
    view2131298691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_protocol, "method 'onClick'");
    view2131299029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Throws on a second unbind, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_account = null;
    target.cb_activity_register = null;
    target.tv_account_pwd_login = null;
    target.mEtVerficationCode = null;
    target.mEtInvitationCode = null;
    target.mBtnVerficationCode = null;

    // Each saved view loses its forwarding listener, so no click can reach the activity after
    // unbind.
    view2131298557.setOnClickListener(null);
    view2131298557 = null;
    view2131296520.setOnClickListener(null);
    view2131296520 = null;
    view2131297123.setOnClickListener(null);
    view2131297123 = null;
    view2131296495.setOnClickListener(null);
    view2131296495 = null;
    view2131298691.setOnClickListener(null);
    view2131298691 = null;
    view2131299029.setOnClickListener(null);
    view2131299029 = null;
  }
}
