/*
 * Binds PaymentZfbActivity's views for ButterKnife. The constructor looks up the title, amount and
 * both notice text views as required views and assigns them to the activity's fields, then wires
 * the back and confirm-pay views to the activity's onClick through debouncing listeners. unbind
 * reverses this exactly once: it clears the fields, detaches both listeners and drops the held
 * views, and a second call throws.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

/**
 * 支付宝支付
 */
public class PaymentZfbActivity_ViewBinding implements Unbinder {
    private PaymentZfbActivity target;

    /**
     * Held so unbind can detach the click listener from the back view; the next field does the
     * same for the confirm-pay view.
     */
    private View view7f0902b1;
    private View view7f09097d;

    public PaymentZfbActivity_ViewBinding(PaymentZfbActivity target) {
        // Uses the window's decor view as the root for every id lookup, so setContentView must
        // already have run.
        this(target, target.getWindow().getDecorView());
    }

    public PaymentZfbActivity_ViewBinding(final PaymentZfbActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        target.tv_attention_content = Utils.findRequiredViewAsType(source, R.id.tv_attention_content, "field 'tv_attention_content'", TextView.class);
        target.tv_attention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tv_attention'", TextView.class);
        view = Utils.findRequiredView(source, R.id.go_back, "method 'onClick'");
        view7f0902b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm_pay, "method 'onClick'");
        view7f09097d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        PaymentZfbActivity target = this.target;
        // A null target means the bindings were already released, so unbind can succeed at most
        // once per binding object.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.tv_money = null;
        target.tv_attention_content = null;
        target.tv_attention = null;

        view7f0902b1.setOnClickListener(null);
        view7f0902b1 = null;
        view7f09097d.setOnClickListener(null);
        view7f09097d = null;
    }
}
