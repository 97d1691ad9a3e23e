/*
 * Connects PaySucceedQrCodeActivity's annotated fields and click handler to its layout. The
 * constructor finds each required id under the root view and casts it into the matching activity
 * field. It then hooks the confirm button and go_back to the activity's onClick through debouncing
 * listeners. unbind clears the same fields, removes both listeners and drops the activity
 * reference; calling it twice throws.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

/**
 * One instance per bind; it holds the activity only until unbind.
 */
public class PaySucceedQrCodeActivity_ViewBinding implements Unbinder {
    private PaySucceedQrCodeActivity target;

    /**
     * Held only so unbind can detach their listeners.
     */
    private View viewGoBack;
    private View viewPaysucceedOk;

    public PaySucceedQrCodeActivity_ViewBinding(PaySucceedQrCodeActivity target) {
        // The window's decor view is the root, so the activity's content view must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public PaySucceedQrCodeActivity_ViewBinding(final PaySucceedQrCodeActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an IllegalStateException naming the field when the id is
        // absent or the view has another type, so layout mismatches fail at bind time.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tv_pay_money = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tv_pay_money'", TextView.class);
        target.tv_paysucceed_mall_name = Utils.findRequiredViewAsType(source, R.id.tv_paysucceed_mall_name, "field 'tv_paysucceed_mall_name'", TextView.class);
        target.tv_paysucceed_time = Utils.findRequiredViewAsType(source, R.id.tv_paysucceed_time, "field 'tv_paysucceed_time'", TextView.class);
        target.tv_paysucceed_order = Utils.findRequiredViewAsType(source, R.id.tv_paysucceed_order, "field 'tv_paysucceed_order'", TextView.class);
        target.ly_paysucceed_order = Utils.findRequiredViewAsType(source, R.id.ly_paysucceed_order, "field 'ly_paysucceed_order'", LinearLayout.class);
        target.tv_paysucceed_type = Utils.findRequiredViewAsType(source, R.id.tv_paysucceed_type, "field 'tv_paysucceed_type'", TextView.class);
        target.tv_paysucceed_no = Utils.findRequiredViewAsType(source, R.id.tv_paysucceed_no, "field 'tv_paysucceed_no'", TextView.class);
        target.tv_paysucceed_amount = Utils.findRequiredViewAsType(source, R.id.tv_paysucceed_amount, "field 'tv_paysucceed_amount'", TextView.class);
        target.tv_paysucceed_sale = Utils.findRequiredViewAsType(source, R.id.tv_paysucceed_sale, "field 'tv_paysucceed_sale'", TextView.class);
        // The confirm button is found once and used both as a field and as a click source; the
        // error text names both roles.
        view = Utils.findRequiredView(source, R.id.tv_paysucceed_ok, "field 'tv_paysucceed_ok' and method 'onClick'");
        target.tv_paysucceed_ok = Utils.castView(view, R.id.tv_paysucceed_ok, "field 'tv_paysucceed_ok'", TextView.class);
        viewPaysucceedOk = view;
        // The debouncing listener ignores clicks arriving before the previous one has been handed
        // back to the main loop, so a double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // go_back is not stored in the activity; it is looked up only to receive a listener.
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
        PaySucceedQrCodeActivity target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be released while the activity object lives on.
        target.title = null;
        target.tv_pay_money = null;
        target.tv_paysucceed_mall_name = null;
        target.tv_paysucceed_time = null;
        target.tv_paysucceed_order = null;
        target.ly_paysucceed_order = null;
        target.tv_paysucceed_type = null;
        target.tv_paysucceed_no = null;
        target.tv_paysucceed_amount = null;
        target.tv_paysucceed_sale = null;
        target.tv_paysucceed_ok = null;

        // Removing the listeners stops the views from holding anonymous classes that reference the
        // activity.
        viewPaysucceedOk.setOnClickListener(null);
        viewPaysucceedOk = null;
        viewGoBack.setOnClickListener(null);
        viewGoBack = null;
    }
}
