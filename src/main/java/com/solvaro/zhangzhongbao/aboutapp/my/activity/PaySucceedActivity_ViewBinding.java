/*
 * Connects PaySucceedActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks each id up under a root view, casts it and stores it in the matching field of
 * the activity. It also attaches click listeners to the confirm button and go_back, and both call
 * the activity's onClick. unbind reverses this: it clears the fields, detaches the two listeners
 * and drops the activity reference, and a second call throws.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

/**
 * One instance per bind; it holds the activity only until unbind.
 */
public class PaySucceedActivity_ViewBinding implements Unbinder {
    private PaySucceedActivity target;

    /**
     * The two clickable views are kept so unbind can remove their listeners.
     */
    private View viewGoBack;
    private View viewPaysucceedOk;

    public PaySucceedActivity_ViewBinding(PaySucceedActivity target) {
        // Uses the window's decor view as root so any view in the activity's content can be found;
        // the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public PaySucceedActivity_ViewBinding(final PaySucceedActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an IllegalStateException naming the field if the id is
        // missing or has another type, so a layout that drops one of these ids fails at bind time.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tv_paysucceed_type = Utils.findRequiredViewAsType(source, R.id.tv_paysucceed_type, "field 'tv_paysucceed_type'", TextView.class);
        target.tv_paysucceed_money = Utils.findRequiredViewAsType(source, R.id.tv_paysucceed_money, "field 'tv_paysucceed_money'", TextView.class);
        // The confirm button is found once and serves both as a field and as a click source, which
        // is why the error text names both.
        view = Utils.findRequiredView(source, R.id.tv_paysucceed_ok, "field 'tv_paysucceed_ok' and method 'onClick'");
        target.tv_paysucceed_ok = Utils.castView(view, R.id.tv_paysucceed_ok, "field 'tv_paysucceed_ok'", TextView.class);
        viewPaysucceedOk = view;
        // The debouncing listener ignores clicks that arrive before the previous click has been
        // handed back to the main loop, so a quick double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_paysucceed_order = Utils.findRequiredViewAsType(source, R.id.tv_paysucceed_order, "field 'tv_paysucceed_order'", TextView.class);
        target.ly_paysucceed_order = Utils.findRequiredViewAsType(source, R.id.ly_paysucceed_order, "field 'ly_paysucceed_order'", LinearLayout.class);
        target.iv_paypicture = Utils.findRequiredViewAsType(source, R.id.iv_paypicture, "field 'iv_paypicture'", ImageView.class);
        target.tv_pay_status = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tv_pay_status'", TextView.class);
        target.ll_pay_success = Utils.findRequiredViewAsType(source, R.id.ll_pay_success, "field 'll_pay_success'", LinearLayout.class);
        target.rl_pay_error = Utils.findRequiredViewAsType(source, R.id.rl_pay_error, "field 'rl_pay_error'", RelativeLayout.class);
        target.rl_pay_check = Utils.findRequiredViewAsType(source, R.id.rl_pay_check, "field 'rl_pay_check'", RelativeLayout.class);
        target.tv_withdraw_money = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_money, "field 'tv_withdraw_money'", TextView.class);
        target.tv_withdraw_hint = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_hint, "field 'tv_withdraw_hint'", TextView.class);
        target.tv_live_pay_hint = Utils.findRequiredViewAsType(source, R.id.tv_live_pay_hint, "field 'tv_live_pay_hint'", TextView.class);
        // go_back has no field in the activity; it is found only to attach the listener.
        view = Utils.findRequiredView(source, R.id.go_back, "method 'onClick'");
        viewGoBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        PaySucceedActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields releases the views held by the activity once it is unbound.
        target.title = null;
        target.tv_paysucceed_type = null;
        target.tv_paysucceed_money = null;
        target.tv_paysucceed_ok = null;
        target.tv_paysucceed_order = null;
        target.ly_paysucceed_order = null;
        target.iv_paypicture = null;
        target.tv_pay_status = null;
        target.ll_pay_success = null;
        target.rl_pay_error = null;
        target.rl_pay_check = null;
        target.tv_withdraw_money = null;
        target.tv_withdraw_hint = null;
        target.tv_live_pay_hint = null;

        // Listeners are removed so the views no longer hold the anonymous classes that reference
        // the activity.
        viewPaysucceedOk.setOnClickListener(null);
        viewPaysucceedOk = null;
        viewGoBack.setOnClickListener(null);
        viewGoBack = null;
    }
}
