/*
 * Connects LoginActivityPass to its layout. Each bound field gets the view with its id in the
 * source view, cast to the field's type, and six of those views get a click listener that forwards
 * to the activity's onClick. The clickable views are also kept here so unbind can detach their
 * listeners. After unbind, the activity's bound fields are null, and a second unbind throws.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class LoginActivityPass_ViewBinding implements Unbinder {
	/**
	 * Set to null by unbind; the check at the start of unbind relies on this.
	 */
	private LoginActivityPass target;

	/**
	 * One field per clickable view, held only so unbind can remove its listener.
	 */
	private View view2131297123;
	private View view2131296501;
	private View view2131299168;
	private View view2131296496;
	private View view2131298756;
	private View view2131299063;

	public LoginActivityPass_ViewBinding(LoginActivityPass target) {
		// With only the activity given, lookups start from the window's decor view, so the layout
		// must already be set, as onCreate does before binding.
		this(target, target.getWindow().getDecorView());
	}

	public LoginActivityPass_ViewBinding(final LoginActivityPass target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws when the id is missing from the layout, naming the field and
		// method from this description, rather than leaving the field null.
		view = Utils.findRequiredView(source, R.id.iv_back_activity_login, "field 'ivBack' and method 'onClick'");
		target.ivBack = Utils.castView(view, R.id.iv_back_activity_login, "field 'ivBack'", ImageView.class);
		view2131297123 = view;
		// DebouncingOnClickListener drops further clicks until the next frame after one is
		// handled, so a fast double tap reaches onClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// The two text fields only need a reference, so they get no listener and no saved view.
		target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account_activity_login, "field 'etAccount'", EditText.class);
		target.etPasswordOrAuthCode = Utils.findRequiredViewAsType(source, R.id.et_password_or_auth_code_activity_login, "field 'etPasswordOrAuthCode'", EditText.class);
		view = Utils.findRequiredView(source, R.id.btn_obtain_auth_code_activity_login, "field 'btnObtainAuthCode' and method 'onClick'");
		target.btnObtainAuthCode = Utils.castView(view, R.id.btn_obtain_auth_code_activity_login, "field 'btnObtainAuthCode'", Button.class);
		view2131296501 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_sms_login_activity_login, "field 'tvSmsLogin' and method 'onClick'");
		target.tvSmsLogin = Utils.castView(view, R.id.tv_sms_login_activity_login, "field 'tvSmsLogin'", TextView.class);
		view2131299168 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_login_activity_login, "field 'buttonLogin' and method 'onClick'");
		target.buttonLogin = Utils.castView(view, R.id.btn_login_activity_login, "field 'buttonLogin'", Button.class);
		view2131296496 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_forget_password_activity_login, "field 'tvForgetPassword' and method 'onClick'");
		target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password_activity_login, "field 'tvForgetPassword'", TextView.class);
		view2131298756 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_register_activity_login, "field 'tvRegister' and method 'onClick'");
		target.tvRegister = Utils.castView(view, R.id.tv_register_activity_login, "field 'tvRegister'", TextView.class);
		view2131299063 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	public void unbind() {
		LoginActivityPass target = this.target;
		// A second call finds target already null and fails here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Clearing the fields keeps the activity from holding views after unbind.
		target.ivBack = null;
		target.etAccount = null;
		target.etPasswordOrAuthCode = null;
		target.btnObtainAuthCode = null;
		target.tvSmsLogin = null;
		target.buttonLogin = null;
		target.tvForgetPassword = null;
		target.tvRegister = null;

		// Removing the listeners stops the views from keeping the activity reachable through the
		// anonymous listeners, which capture target.
		view2131297123.setOnClickListener(null);
		view2131297123 = null;
		view2131296501.setOnClickListener(null);
		view2131296501 = null;
		view2131299168.setOnClickListener(null);
		view2131299168 = null;
		view2131296496.setOnClickListener(null);
		view2131296496 = null;
		view2131298756.setOnClickListener(null);
		view2131298756 = null;
		view2131299063.setOnClickListener(null);
		view2131299063 = null;
	}
}
