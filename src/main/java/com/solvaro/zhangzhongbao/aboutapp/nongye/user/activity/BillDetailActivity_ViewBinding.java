/*
 * Wires the bill-detail screen's views to its activity fields and sends taps on the back icon to
 * the activity's onClick. The constructor looks up every view once, so the layout must already be
 * set when it runs. unbind later clears the same fields and detaches the listener, and it may run
 * only once per binding.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

/**
 * Describe: 保存界面和View之间的绑定关系
 */


public class BillDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets this to null, which is how a second unbind call is
     * detected.
     */
    private BillDetailActivity target;

    /**
     * Uses the window's decor view as the search root, so every id below must be somewhere in the
     * activity's content.
     */
    public BillDetailActivity_ViewBinding(BillDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BillDetailActivity_ViewBinding(BillDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field if the id is absent or the
        // view is not the expected type. A layout change that drops one of these ids therefore
        // fails here at bind time, not later as a null field.
        target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
        target.tv_cost_money = Utils.findRequiredViewAsType(source, R.id.tv_cost_money, "field 'tv_cost_money'", TextView.class);
        target.ll_shop_name = Utils.findRequiredViewAsType(source, R.id.ll_shop_name, "field 'll_shop_name'", LinearLayout.class);
        target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
        target.ll_pay_type = Utils.findRequiredViewAsType(source, R.id.ll_pay_type, "field 'll_pay_type'", LinearLayout.class);
        target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
        target.ll_pay_score = Utils.findRequiredViewAsType(source, R.id.ll_pay_score, "field 'll_pay_score'", LinearLayout.class);
        target.tv_pay_score = Utils.findRequiredViewAsType(source, R.id.tv_pay_score, "field 'tv_pay_score'", TextView.class);
        target.ll_pay_money = Utils.findRequiredViewAsType(source, R.id.ll_pay_money, "field 'll_pay_money'", LinearLayout.class);
        target.tv_pay_money = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tv_pay_money'", TextView.class);
        target.ll_pay_status = Utils.findRequiredViewAsType(source, R.id.ll_pay_status, "field 'll_pay_status'", LinearLayout.class);
        target.tv_pay_status = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tv_pay_status'", TextView.class);
        target.ll_pay_time = Utils.findRequiredViewAsType(source, R.id.ll_pay_time, "field 'll_pay_time'", LinearLayout.class);
        target.tv_pay_time = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tv_pay_time'", TextView.class);
        target.ll_pay_orderno = Utils.findRequiredViewAsType(source, R.id.ll_pay_orderno, "field 'll_pay_orderno'", LinearLayout.class);
        target.tv_pay_orderno = Utils.findRequiredViewAsType(source, R.id.tv_pay_orderno, "field 'tv_pay_orderno'", TextView.class);
        target.ll_pay_channel_combin = Utils.findRequiredViewAsType(source, R.id.ll_pay_channel_combin, "field 'll_pay_channel_combin'", LinearLayout.class);
        target.tv_pay_channel_combin = Utils.findRequiredViewAsType(source, R.id.tv_pay_channel_combin, "field 'tv_pay_channel_combin'", TextView.class);

        View view;
        // The back icon is not stored on the activity; only its click is bound. The view is kept
        // in a private field so unbind can detach the listener.
        view = Utils.findRequiredView(source, R.id.iv_common_back, "method 'onClick'");
        view7f090384 = view;
        // DebouncingOnClickListener ignores further taps until the first one has been handled on
        // the main thread, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BillDetailActivity target = this.target;
        // A second unbind fails loudly instead of silently nulling fields that were already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to views, so they can be collected
        // with the old view hierarchy.
        target.tv_common_title = null;
        target.tv_cost_money = null;
        target.ll_shop_name = null;
        target.tv_shop_name = null;
        target.ll_pay_type = null;
        target.tv_pay_type = null;
        target.ll_pay_score = null;
        target.tv_pay_score = null;
        target.ll_pay_money = null;
        target.tv_pay_money = null;
        target.ll_pay_status = null;
        target.tv_pay_status = null;
        target.ll_pay_time = null;
        target.tv_pay_time = null;
        target.ll_pay_orderno = null;
        target.tv_pay_orderno = null;
        target.ll_pay_channel_combin = null;
        target.tv_pay_channel_combin = null;

        // Detaching the listener breaks the link from the back view to this binding and its
        // target.
        view7f090384.setOnClickListener(null);
        view7f090384 = null;
    }

    private View view7f090384;
}
