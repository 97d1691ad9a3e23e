/*
 * Looks up the two option rows, the title and the back button in a source view and stores them in
 * PayPswListActivity's fields. Each of the three clickable views gets a debouncing listener that
 * calls the activity's onClick with the clicked view. The views kept in changePayPswView,
 * forgetPayPswView and goBackView let unbind detach those listeners after clearing the fields.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class PayPswListActivity_ViewBinding implements Unbinder {
    private PayPswListActivity target;

    private View changePayPswView;
    private View forgetPayPswView;
    private View goBackView;

    public PayPswListActivity_ViewBinding(PayPswListActivity target) {
        // Uses the window's decor view as the source, so this must run after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public PayPswListActivity_ViewBinding(final PayPswListActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and the method, and it appears in the exception
        // message if the view is absent.
        view = Utils.findRequiredView(source, R.id.rl_change_pay_psw, "field 'mRlChangePayPsw' and method 'onClick'");
        target.mRlChangePayPsw = Utils.castView(view, R.id.rl_change_pay_psw, "field 'mRlChangePayPsw'", RelativeLayout.class);
        changePayPswView = view;
        // DebouncingOnClickListener ignores further clicks briefly after handling one, so a quick
        // double tap does not start two activities.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_forget_pay_psw, "field 'mRlForgetPayPsw' and method 'onClick'");
        target.mRlForgetPayPsw = Utils.castView(view, R.id.rl_forget_pay_psw, "field 'mRlForgetPayPsw'", RelativeLayout.class);
        forgetPayPswView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // title has no click handler, so a typed lookup is enough and no view reference is kept
        // for it.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
        target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
        goBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        PayPswListActivity target = this.target;
        // target is nulled on the first call, so calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlChangePayPsw = null;
        target.mRlForgetPayPsw = null;
        target.title = null;
        target.go_back = null;

        // Listeners are removed through the views held here, because the target's fields have
        // already been set to null above.
        changePayPswView.setOnClickListener(null);
        changePayPswView = null;
        forgetPayPswView.setOnClickListener(null);
        forgetPayPswView = null;
        goBackView.setOnClickListener(null);
        goBackView = null;
    }
}
