/*
 * Connects LivePayDetailActivity to its layout: the constructor looks up each annotated view in
 * the given root and assigns it to the activity's field, then attaches click handlers on the back
 * and pay views that call the activity's onClick. The two clickable views are kept in fields so
 * unbind can detach their listeners, and unbind clears all view references on the activity. Unbind
 * may run once; a second call throws.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class LivePayDetailActivity_ViewBinding implements Unbinder {
    private LivePayDetailActivity target;

    private View view7f090384;
    private View view7f0900ee;

    /**
     * Uses the activity's window decor view as the root, so it must run after setContentView.
     */
    public LivePayDetailActivity_ViewBinding(LivePayDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LivePayDetailActivity_ViewBinding(final LivePayDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type, so a layout change
        // shows up at bind time rather than as a later null.
        target.iv_pay_type = Utils.findRequiredViewAsType(source, R.id.iv_pay_type, "field 'iv_pay_type'", ImageView.class);
        target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
        target.tv_loc_city = Utils.findRequiredViewAsType(source, R.id.tv_loc_city, "field 'tv_loc_city'", TextView.class);
        target.tv_balance_money = Utils.findRequiredViewAsType(source, R.id.tv_balance_money, "field 'tv_balance_money'", TextView.class);
        target.tv_pay_address = Utils.findRequiredViewAsType(source, R.id.tv_pay_address, "field 'tv_pay_address'", TextView.class);
        target.tv_pay_id = Utils.findRequiredViewAsType(source, R.id.tv_pay_id, "field 'tv_pay_id'", TextView.class);
        target.tv_pay_name = Utils.findRequiredViewAsType(source, R.id.tv_pay_name, "field 'tv_pay_name'", TextView.class);
        target.et_input_money = Utils.findRequiredViewAsType(source, R.id.et_input_money, "field 'et_input_money'", EditText.class);
        target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
        target.tv_pay_money_title = Utils.findRequiredViewAsType(source, R.id.tv_pay_money_title, "field 'tv_pay_money_title'", TextView.class);

        target.cl_top = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'cl_top'", ConstraintLayout.class);
        target.tv_hu_title = Utils.findRequiredViewAsType(source, R.id.tv_hu_title, "field 'tv_hu_title'", TextView.class);

        view = Utils.findRequiredView(source, R.id.iv_common_back, "method 'onClick'");
        view7f090384 = view;
        // The debouncing listener drops a click that comes right after another, which keeps a
        // double tap from running onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_immediately_pay, "method 'onClick'");
        view7f0900ee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // target is nulled first, so a second unbind sees null and throws instead of clearing
        // twice.
        LivePayDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_pay_type = null;
        target.tv_pay_type = null;
        target.tv_loc_city = null;
        target.tv_balance_money = null;
        target.tv_pay_address = null;
        target.tv_pay_id = null;
        target.tv_pay_name = null;
        target.et_input_money = null;
        target.tv_common_title = null;
        target.tv_pay_money_title = null;
        target.cl_top = null;
        target.tv_hu_title = null;

        // Removing the listeners releases the anonymous classes that hold target, so the destroyed
        // activity is not kept reachable from its views.
        view7f090384.setOnClickListener(null);
        view7f090384 = null;
        view7f0900ee.setOnClickListener(null);
        view7f0900ee = null;

    }
}
