/*
 * Connects `ZhangHaoSecureActivity`'s annotated fields to views under a given root. Click
 * listeners on the login-password row, the pay-password row and the back arrow all forward to
 * `target.onClick`, which tells them apart by view id. The fingerprint icon is bound without a
 * listener because the activity sets its own. `unbind` can run once: it clears the fields and
 * removes the three listeners, and a second call throws.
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

public class ZhangHaoSecureActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by `unbind`; a null value marks the bindings as already
     * cleared.
     */
    private ZhangHaoSecureActivity target;

    /**
     * The clickable views are kept so `unbind` can detach their listeners after the activity's
     * fields have been nulled.
     */
    private View rlLoginPswListenerView;
    private View rlPayPswListenerView;
    private View goBackListenerView;

    public ZhangHaoSecureActivity_ViewBinding(ZhangHaoSecureActivity activity) {
        // Uses the window's decor view as the lookup root, so it only finds views once the
        // activity has called `setContentView`.
        this(activity, activity.getWindow().getDecorView());
    }

    public ZhangHaoSecureActivity_ViewBinding(final ZhangHaoSecureActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong class throws, with a message naming the field given
        // here.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.mTvLoginPsw = Utils.findRequiredViewAsType(source, R.id.tv_login_psw, "field 'mTvLoginPsw'", TextView.class);
        // Each clickable view is found, cast to its field type, remembered, and then given a
        // listener.
        view = Utils.findRequiredView(source, R.id.rl_login_psw, "field 'mRlLoginPsw' and method 'onClick'");
        target.mRlLoginPsw = Utils.castView(view, R.id.rl_login_psw, "field 'mRlLoginPsw'", RelativeLayout.class);
        rlLoginPswListenerView = view;
        // The debouncing listener suppresses clicks that come in quick succession before passing
        // the view on to `onClick`.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvPayPsw = Utils.findRequiredViewAsType(source, R.id.tv_pay_psw, "field 'mTvPayPsw'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_pay_psw, "field 'mRlPayPsw' and method 'onClick'");
        target.mRlPayPsw = Utils.castView(view, R.id.rl_pay_psw, "field 'mRlPayPsw'", RelativeLayout.class);
        rlPayPswListenerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // No listener here; the activity attaches the fingerprint switch handler itself in
        // `onCreate`.
        target.iv_finger_pay = Utils.findRequiredViewAsType(source, R.id.iv_finger_pay, "field 'iv_finger_pay'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
        target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
        goBackListenerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ZhangHaoSecureActivity target = this.target;
        // Nulling `target` first makes any later `unbind` fail with this exception instead of
        // repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity from holding view references after unbinding.
        target.title = null;
        target.mTvLoginPsw = null;
        target.mRlLoginPsw = null;
        target.mTvPayPsw = null;
        target.mRlPayPsw = null;
        target.iv_finger_pay = null;
        target.go_back = null;

        // Listeners are removed through the remembered views because the activity's own references
        // are already null.
        rlLoginPswListenerView.setOnClickListener(null);
        rlLoginPswListenerView = null;
        rlPayPswListenerView.setOnClickListener(null);
        rlPayPswListenerView = null;
        goBackListenerView.setOnClickListener(null);
        goBackListenerView = null;
    }
}
