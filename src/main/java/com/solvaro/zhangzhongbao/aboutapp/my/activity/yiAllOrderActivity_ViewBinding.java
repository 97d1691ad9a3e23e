/*
 * Connects yiAllOrderActivity's view fields and click handling to a layout. The constructor looks
 * up each required id in the source view and stores the view in the activity's field. Six views
 * get a debouncing listener that forwards to target.onClick. The binding keeps its own reference
 * to each clickable view, so unbind can still detach the listeners after the activity's fields are
 * cleared. unbind may run once; a second call throws.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.tabs.TabLayout;
import com.solvaro.zhangzhongbao.views.CustomViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

/**
 * Butter Knife binding for yiAllOrderActivity, written by hand in the style of the generated ones (no
 * annotation processor runs in this build).
 */
public class yiAllOrderActivity_ViewBinding implements Unbinder {
    private yiAllOrderActivity target;

    private View viewGoBack;
    private View viewSave;
    private View viewTvYiallorderAll;
    private View viewTvYiallorderPu;
    private View viewTvYiallorderYi;
    private View viewTvYiallorderZhi;

    /**
     * Binds against the window's decor view, so it must run after setContentView; otherwise the
     * required ids are not there and the lookups throw.
     */
    public yiAllOrderActivity_ViewBinding(yiAllOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing id or a view of the wrong type throws at bind time. The
     * quoted text names the field or method in the error message.
     */
    public yiAllOrderActivity_ViewBinding(final yiAllOrderActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
        target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
        viewGoBack = view;
        // The debouncing listener swallows a click that arrives before the previous one has
        // finished being posted, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
        target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
        viewSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.yiallorder_tab = Utils.findRequiredViewAsType(source, R.id.yiallorder_tab, "field 'yiallorder_tab'", TabLayout.class);
        target.yiallorder_viewpager = Utils.findRequiredViewAsType(source, R.id.yiallorder_viewpager, "field 'yiallorder_viewpager'", CustomViewPager.class);
        target.ly_yiallorder_screen = Utils.findRequiredViewAsType(source, R.id.ly_yiallorder_screen, "field 'ly_yiallorder_screen'", LinearLayout.class);
        // The four filter options are bound for clicks only. The activity has no field for them,
        // so only the view* references here hold them.
        view = Utils.findRequiredView(source, R.id.tv_yiallorder_all, "method 'onClick'");
        viewTvYiallorderAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yiallorder_pu, "method 'onClick'");
        viewTvYiallorderPu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yiallorder_yi, "method 'onClick'");
        viewTvYiallorderYi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yiallorder_zhi, "method 'onClick'");
        viewTvYiallorderZhi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Read into a local before this.target is nulled, so the activity's fields can still be
        // cleared after the binding marks itself unbound.
        yiAllOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.go_back = null;
        target.save = null;
        target.yiallorder_tab = null;
        target.yiallorder_viewpager = null;
        target.ly_yiallorder_screen = null;

        // Listeners are removed through the saved views, not through target fields. Four of these
        // views have no target field, and the fields that exist were nulled just above.
        viewGoBack.setOnClickListener(null);
        viewGoBack = null;
        viewSave.setOnClickListener(null);
        viewSave = null;
        viewTvYiallorderAll.setOnClickListener(null);
        viewTvYiallorderAll = null;
        viewTvYiallorderPu.setOnClickListener(null);
        viewTvYiallorderPu = null;
        viewTvYiallorderYi.setOnClickListener(null);
        viewTvYiallorderYi = null;
        viewTvYiallorderZhi.setOnClickListener(null);
        viewTvYiallorderZhi = null;
    }
}
