/*
 * Wires the views of LoginActivityPassTYB's layout into the activity's fields and routes their
 * clicks to its onClick, following Butter Knife's Unbinder contract. The constructor looks up each
 * view by id, failing at once if one is missing or of the wrong type, and keeps its own reference
 * to every clickable view; unbind then clears the activity's fields and detaches each listener.
 * Binding must come after the content view is set, and unbind may run only once.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

/**
 * Butter Knife binding for LoginActivityPassTYB, written by hand in the style of the generated ones (no
 * annotation processor runs in this build).
 */
public class LoginActivityPassTYB_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private LoginActivityPassTYB target;

    /**
     * Kept apart from the activity's fields because unbind clears those first and still needs
     * these references to remove the listeners.
     */
    private View viewIvBack;
    private View viewIvEye;
    private View viewTvForgetPsw;
    private View viewBtnLogin;
    private View viewTvRegisterNow;
    private View viewTvLoginByQq;
    private View viewTvLoginByWeChat;

    /**
     * Uses the window's decor view as the search root, so setContentView must already have run or
     * the required lookups fail.
     */
    public LoginActivityPassTYB_ViewBinding(LoginActivityPassTYB target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivityPassTYB_ViewBinding(final LoginActivityPassTYB target, View source) {
        this.target = target;

        View view;
        // The findRequired calls throw an IllegalStateException naming the field when the id is
        // absent, and the typed variants also check the class, so a layout change shows up as a
        // crash at bind time rather than as a null later.
        target.mMyTopTop = Utils.findRequiredViewAsType(source, R.id.my_top_top, "field 'mMyTopTop'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        viewIvBack = view;
        // DebouncingOnClickListener ignores repeat clicks until it re-enables itself, so a quick
        // double tap reaches onClick once; the tapped view is passed on so onClick can tell the
        // seven sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The two text fields get no listener; they are only assigned to the activity.
        target.mEdtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edt_phone_number, "field 'mEdtPhoneNumber'", EditText.class);
        target.mEdtPassWord = Utils.findRequiredViewAsType(source, R.id.edt_pass_word, "field 'mEdtPassWord'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_eye, "field 'mIvEye' and method 'onClick'");
        target.mIvEye = Utils.castView(view, R.id.iv_eye, "field 'mIvEye'", ImageView.class);
        viewIvEye = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forget_psw, "field 'mTvForgetPsw' and method 'onClick'");
        target.mTvForgetPsw = Utils.castView(view, R.id.tv_forget_psw, "field 'mTvForgetPsw'", TextView.class);
        viewTvForgetPsw = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onClick'");
        target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", Button.class);
        viewBtnLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register_now, "field 'mTvRegisterNow' and method 'onClick'");
        target.mTvRegisterNow = Utils.castView(view, R.id.tv_register_now, "field 'mTvRegisterNow'", TextView.class);
        viewTvRegisterNow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_by_qq, "field 'mTvLoginByQq' and method 'onClick'");
        // Despite the tv_ ids, these two are cast to ImageView, so the layout must declare them as
        // image views or the type check throws.
        target.mTvLoginByQq = Utils.castView(view, R.id.tv_login_by_qq, "field 'mTvLoginByQq'", ImageView.class);
        viewTvLoginByQq = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_by_we_chat, "field 'mTvLoginByWeChat' and method 'onClick'");
        target.mTvLoginByWeChat = Utils.castView(view, R.id.tv_login_by_we_chat, "field 'mTvLoginByWeChat'", ImageView.class);
        viewTvLoginByWeChat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivityPassTYB target = this.target;
        // Clearing target first makes any later call throw here instead of acting on a released
        // activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the activity's fields so it no longer holds views after its layout is gone; the
        // text fields and the top layout are cleared too although they had no listener.
        target.mMyTopTop = null;
        target.mIvBack = null;
        target.mEdtPhoneNumber = null;
        target.mEdtPassWord = null;
        target.mIvEye = null;
        target.mTvForgetPsw = null;
        target.mBtnLogin = null;
        target.mTvRegisterNow = null;
        target.mTvLoginByQq = null;
        target.mTvLoginByWeChat = null;

        // Each listener is detached before its reference is dropped, so the views no longer hold a
        // listener that reaches back to the activity.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewIvEye.setOnClickListener(null);
        viewIvEye = null;
        viewTvForgetPsw.setOnClickListener(null);
        viewTvForgetPsw = null;
        viewBtnLogin.setOnClickListener(null);
        viewBtnLogin = null;
        viewTvRegisterNow.setOnClickListener(null);
        viewTvRegisterNow = null;
        viewTvLoginByQq.setOnClickListener(null);
        viewTvLoginByQq = null;
        viewTvLoginByWeChat.setOnClickListener(null);
        viewTvLoginByWeChat = null;
    }
}
