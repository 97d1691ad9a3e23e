/*
 * Binds IntegralPayActivity's views and click handlers, and undoes them again. The constructor
 * looks up each required view in the given root, casts it into the activity's fields and attaches
 * a listener that forwards clicks to the activity's onClick. The three clickable views are kept in
 * fields so that unbind can detach their listeners and clear every reference.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.integralmall.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class IntegralPayActivity_ViewBinding implements Unbinder {
    private IntegralPayActivity target;

    private View view2131299105;
    private View view2131297156;
    private View view2131296487;

    public IntegralPayActivity_ViewBinding(IntegralPayActivity target) {
        // With no root given, the activity window's decor view is searched, so the content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public IntegralPayActivity_ViewBinding(final IntegralPayActivity target, View source) {
        this.target = target;

        View view;
        // A missing or wrongly typed view makes the lookup throw, naming the field in the message.
        target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
        target.tv_need_pay_score = Utils.findRequiredViewAsType(source, R.id.tv_need_pay_score, "field 'tv_need_pay_score'", TextView.class);
        target.tv_avail_score = Utils.findRequiredViewAsType(source, R.id.tv_avail_score, "field 'tv_avail_score'", TextView.class);
        target.tv_can_use_holder = Utils.findRequiredViewAsType(source, R.id.tv_can_use_holder, "field 'tv_can_use_holder'", TextView.class);
        // This view is both a bound field and a click source, so it is looked up once and then
        // cast for the field.
        view = Utils.findRequiredView(source, R.id.tv_score_recharge, "field 'tv_score_recharge' and method 'onClick'");
        target.tv_score_recharge = Utils.castView(view, R.id.tv_score_recharge, "field 'tv_score_recharge'", TextView.class);
        view2131299105 = view;
        // A debouncing listener filters rapid repeat clicks before they reach onClick, which stops
        // the pay button from firing twice at once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_common_back, "method 'onClick'");
        view2131297156 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm_pay, "method 'onClick'");
        view2131296487 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        IntegralPayActivity target = this.target;
        // Clearing target first means a second unbind call fails fast here and never detaches
        // listeners twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_common_title = null;
        target.tv_need_pay_score = null;
        target.tv_avail_score = null;
        target.tv_can_use_holder = null;
        target.tv_score_recharge = null;

        view2131299105.setOnClickListener(null);
        view2131299105 = null;
        view2131297156.setOnClickListener(null);
        view2131297156 = null;
        view2131296487.setOnClickListener(null);
        view2131296487 = null;
    }
}
