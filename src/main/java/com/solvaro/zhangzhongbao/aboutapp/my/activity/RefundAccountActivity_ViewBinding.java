/*
 * Connects RefundAccountActivity's annotated fields to views in its layout and sends back-icon
 * clicks to its onClick. The constructor looks up each id under the given root view and fails at
 * once when a required view is missing or has the wrong type. unbind reverses this by clearing the
 * fields and the click listener. It may run only once, and a second call throws
 * IllegalStateException.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class RefundAccountActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, so null marks bindings that have already been released.
     */
    private RefundAccountActivity target;

    /**
     * Keeps the back view so that unbind can remove the listener attached to it.
     */
    private View view7f0902b1;

    public RefundAccountActivity_ViewBinding(RefundAccountActivity target) {
        // With no root given, lookups search the activity's whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    public RefundAccountActivity_ViewBinding(final RefundAccountActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
        // The back view is looked up once and used for both the field and the listener; the
        // description string names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
        target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
        view7f0902b1 = view;
        // The debouncing listener filters out rapid repeat taps before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.ly_refund_null = Utils.findRequiredViewAsType(source, R.id.ly_refund_null, "field 'ly_refund_null'", LinearLayout.class);
        target.ly_refund_pay = Utils.findRequiredViewAsType(source, R.id.ly_refund_pay, "field 'ly_refund_pay'", LinearLayout.class);
        target.ly_refund_back = Utils.findRequiredViewAsType(source, R.id.ly_refund_back, "field 'ly_refund_back'", LinearLayout.class);
        target.recy_refund_pay = Utils.findRequiredViewAsType(source, R.id.recy_refund_pay, "field 'recy_refund_pay'", RecyclerView.class);
        target.recy_refund_back = Utils.findRequiredViewAsType(source, R.id.recy_refund_back, "field 'recy_refund_back'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RefundAccountActivity target = this.target;
        // Guards against a second unbind once the target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.save = null;
        target.go_back = null;
        target.ly_refund_null = null;
        target.ly_refund_pay = null;
        target.ly_refund_back = null;
        target.recy_refund_pay = null;
        target.recy_refund_back = null;

        // Removing the listener stops the view from keeping a reference to the activity.
        view7f0902b1.setOnClickListener(null);
        view7f0902b1 = null;
    }
}
