/*
 * Binds PaymentQrActivity's views for ButterKnife. The constructor looks up four required views by
 * id, assigns them to the activity's fields, and wires the back and confirm-pay views to the
 * activity's single onClick through debouncing listeners. unbind reverses this exactly once: it
 * clears the fields, detaches both listeners and drops the held views, and a second call throws.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

/**
 * 支付二维码
 */
public class PaymentQrActivity_ViewBinding implements Unbinder {
    private PaymentQrActivity target;

    /**
     * Held so unbind can detach the click listener from the back view; the next field does the
     * same for the confirm-pay view.
     */
    private View view7f0902b1;
    private View view7f0900e7;

    public PaymentQrActivity_ViewBinding(PaymentQrActivity target) {
        // Uses the window's decor view as the root for every id lookup, so the activity's content
        // view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public PaymentQrActivity_ViewBinding(final PaymentQrActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
        target.rcy_list = Utils.findRequiredViewAsType(source, R.id.rcy_list, "field 'rcy_list'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.go_back, "method 'onClick'");
        view7f0902b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm_pay, "method 'onClick'");
        view7f0900e7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        PaymentQrActivity target = this.target;
        // A null target means the bindings were already released, so unbind can succeed at most
        // once per binding object.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.tv_name = null;
        target.et_money = null;
        target.rcy_list = null;

        view7f0902b1.setOnClickListener(null);
        view7f0902b1 = null;
        view7f0900e7.setOnClickListener(null);
        view7f0900e7 = null;
    }
}
