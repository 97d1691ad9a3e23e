/*
 * Connects RequireDetailActivity to its layout by looking up every annotated view by id and
 * assigning it to the matching activity field. The constructor also attaches click listeners to
 * the back icon and the call button, and both forward to the activity's onClick. unbind undoes all
 * of this by nulling the fields and detaching the listeners. It may run only once.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.gongxu.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class RequireDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null to detect a second call.
     */
    private RequireDetailActivity target;

    /**
     * Holds the two clickable views so unbind can detach their listeners later.
     */
    private View view2131297156;
    private View view2131296512;

    public RequireDetailActivity_ViewBinding(RequireDetailActivity target) {
        // Uses the window's decor view as the root, so views are searched across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    public RequireDetailActivity_ViewBinding(final RequireDetailActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is missing from the layout, and the quoted text names
        // the field in that error.
        target.tv_require_title = Utils.findRequiredViewAsType(source, R.id.tv_require_title, "field 'tv_require_title'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_public_time_and_browse = Utils.findRequiredViewAsType(source, R.id.tv_public_time_and_browse, "field 'tv_public_time_and_browse'", TextView.class);
        target.tv_provider_location = Utils.findRequiredViewAsType(source, R.id.tv_provider_location, "field 'tv_provider_location'", TextView.class);
        target.tv_require_need = Utils.findRequiredViewAsType(source, R.id.tv_require_need, "field 'tv_require_need'", TextView.class);
        target.tv_goods_location = Utils.findRequiredViewAsType(source, R.id.tv_goods_location, "field 'tv_goods_location'", TextView.class);
        target.tv_other_require = Utils.findRequiredViewAsType(source, R.id.tv_other_require, "field 'tv_other_require'", TextView.class);
        target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
        target.tv_kg = Utils.findRequiredViewAsType(source, R.id.tv_kg, "field 'tv_kg'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_common_back, "method 'onClick'");
        view2131297156 = view;
        // The debouncing listener ignores further clicks until it re-enables itself on the next
        // main-thread pass, so a fast double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_require_callphone, "method 'onClick'");
        view2131296512 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        RequireDetailActivity target = this.target;
        // A second unbind call fails here instead of hitting the nulled view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_require_title = null;
        target.tv_price = null;
        target.tv_public_time_and_browse = null;
        target.tv_provider_location = null;
        target.tv_require_need = null;
        target.tv_goods_location = null;
        target.tv_other_require = null;
        target.tv_common_title = null;
        target.tv_kg = null;

        // Removing the listeners drops their captured reference to the activity.
        view2131297156.setOnClickListener(null);
        view2131297156 = null;
        view2131296512.setOnClickListener(null);
        view2131296512 = null;
    }
}
