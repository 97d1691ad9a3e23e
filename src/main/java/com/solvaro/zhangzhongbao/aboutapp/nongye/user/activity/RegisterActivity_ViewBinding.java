/*
 * Connects RegisterActivity's layout views to its fields and sends clicks on five views to its
 * single onClick(View) handler. The constructor looks up each view by id in the source tree and
 * assigns it to the matching activity field. For each clickable view it also keeps the view in a
 * private field, so unbind can later remove the listener. unbind may run once, after construction,
 * and leaves the bound activity fields null.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.ClearableEditText;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Views that received a click listener, kept only so unbind can remove those listeners; the
   * privacy-protocol view is held here but has no activity field.
   */
  private View ivBackListenerView;
  private View btnObtainAuthCodeListenerView;
  private View buttonContractListenerView;
  private View btnFindPasswordListenerView;
  private View buttonPrivacyProtocolListenerView;

  /**
   * Binds against the activity's window decor view, so the content view must already be set, or
   * the required lookups below throw.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException carrying this description when the id is
    // absent from the source tree, so a layout missing any of these ids fails here rather than
    // later with a null field.
    view = Utils.findRequiredView(source, R.id.iv_back_activity_register, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back_activity_register, "field 'ivBack'", ImageView.class);
    ivBackListenerView = view;
    // Each listener is a DebouncingOnClickListener, which drops repeat clicks that arrive in quick
    // succession; every clickable view calls the same target.onClick, which must switch on
    // v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account_activity_register, "field 'etAccount'", ClearableEditText.class);
    target.etAuthCode = Utils.findRequiredViewAsType(source, R.id.et_auth_code_activity_register, "field 'etAuthCode'", ClearableEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_obtain_auth_code_activity_register, "field 'btnObtainAuthCode' and method 'onClick'");
    target.btnObtainAuthCode = Utils.castView(view, R.id.btn_obtain_auth_code_activity_register, "field 'btnObtainAuthCode'", Button.class);
    btnObtainAuthCodeListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password_activity_register, "field 'etPassword'", ClearableEditText.class);
    target.etPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.et_password_confirm_activity_register, "field 'etPasswordConfirm'", ClearableEditText.class);
    target.cbActivityRegister = Utils.findRequiredViewAsType(source, R.id.cb_activity_register, "field 'cbActivityRegister'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.button_contract, "field 'buttonContract' and method 'onClick'");
    target.buttonContract = Utils.castView(view, R.id.button_contract, "field 'buttonContract'", Button.class);
    buttonContractListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The register button id is stored in the field named btnFindPassword, so activity code that
    // uses btnFindPassword acts on this register button.
    view = Utils.findRequiredView(source, R.id.btn_register_activity_register, "field 'btnFindPassword' and method 'onClick'");
    target.btnFindPassword = Utils.castView(view, R.id.btn_register_activity_register, "field 'btnFindPassword'", Button.class);
    btnFindPasswordListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only a click listener is attached; the privacy-protocol view is not assigned to any activity
    // field, so the activity reaches it only through onClick's View argument.
    view = Utils.findRequiredView(source, R.id.button_privacy_protocol, "method 'onClick'");
    buttonPrivacyProtocolListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etAccount = null;
    target.etAuthCode = null;
    target.btnObtainAuthCode = null;
    target.etPassword = null;
    target.etPasswordConfirm = null;
    target.cbActivityRegister = null;
    target.buttonContract = null;
    target.btnFindPassword = null;

    // Each anonymous listener holds the activity as target, so the listeners are removed to keep
    // the views from holding the activity.
    ivBackListenerView.setOnClickListener(null);
    ivBackListenerView = null;
    btnObtainAuthCodeListenerView.setOnClickListener(null);
    btnObtainAuthCodeListenerView = null;
    buttonContractListenerView.setOnClickListener(null);
    buttonContractListenerView = null;
    btnFindPasswordListenerView.setOnClickListener(null);
    btnFindPasswordListenerView = null;
    buttonPrivacyProtocolListenerView.setOnClickListener(null);
    buttonPrivacyProtocolListenerView = null;
  }
}
