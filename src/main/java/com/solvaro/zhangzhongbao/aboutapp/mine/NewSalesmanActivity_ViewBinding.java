/*
 * Looks up the views of a sales screen by id in a given root view, stores them in fields of
 * NewSalesmanActivity, and attaches click handling to some of them, then undoes all of it on
 * request. The constructor does every lookup at once and stops with an exception at the first id
 * that is missing or has the wrong view type. Each click listener forwards to the one
 * target.onClick(View), so that method has to tell the views apart itself. unbind() clears the
 * target fields, removes each listener it attached and drops its own view references. It may be
 * called only once per binding.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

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
 * Implements ButterKnife's Unbinder, so the owner keeps the returned instance and calls unbind()
 * when the bound views should be released.
 */
public class NewSalesmanActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind() runs, and null afterwards; unbind() uses null here to
     * detect a second call.
     */
    private NewSalesmanActivity target;

    /**
     * This field and the others named like it keep each view that got a click listener, so that
     * unbind() can detach it; each is assigned once in the constructor and none is read anywhere
     * else.
     */
    private View view2131231329;
    private View view2131231334;
    private View view2131231777;
    private View view2131231778;
    private View view2131231779;
    private View view2131231780;
    private View view2131231781;
    private View view2131231782;
    private View view2131231783;
    private View view2131231784;
    private View view2131231785;
    private View view2131231786;
    private View view2131231811;
    private View view2131231871;
    private View view2131231210;
    private View view2131231722;
    private View view2131231718;
    private View view2131231719;
    private View view2131231721;

    /**
     * Uses the activity window's decor view as the search root, so the activity's layout must
     * already be set on the window before this runs, or the first required lookup throws.
     */
    public NewSalesmanActivity_ViewBinding(NewSalesmanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds in a fixed order; if a lookup fails partway, the fields bound before it stay set on
     * target and no Unbinder is returned to clear them.
     */
    public NewSalesmanActivity_ViewBinding(final NewSalesmanActivity target, View source) {
        // Stored before any lookup, so unbind() later nulls fields on this same activity.
        this.target = target;

        // One local is reused for every lookup whose view also gets a listener; it is copied into
        // the matching stored field before the next lookup overwrites it.
        View view;
        // The description text is used only to build the exception message when the id is not
        // found under source, naming both the field and the onClick method that need it.
        view = Utils.findRequiredView(source, R.id.ly_sales_time1, "field 'ly_sales_time1' and method 'onClick'");
        // castView checks the found view against LinearLayout and throws, naming the field, if the
        // layout holds another type at this id.
        target.ly_sales_time1 = Utils.castView(view, R.id.ly_sales_time1, "field 'ly_sales_time1'", LinearLayout.class);
        view2131231777 = view;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // first one, so a fast double tap calls onClick once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view on unchanged; target.onClick gets the same call for
                // every bound view and must branch on p0 to act.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_sales_time2, "field 'ly_sales_time2' and method 'onClick'");
        target.ly_sales_time2 = Utils.castView(view, R.id.ly_sales_time2, "field 'ly_sales_time2'", LinearLayout.class);
        view2131231778 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Found and cast in one step, with no listener and no stored view, so unbind() only nulls
        // this field for it.
        target.ly_sales_selecetime1 = Utils.findRequiredViewAsType(source, R.id.ly_sales_selecetime1, "field 'ly_sales_selecetime1'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_sales_endtime, "field 'tv_sales_endtime' and method 'onClick'");
        target.tv_sales_endtime = Utils.castView(view, R.id.tv_sales_endtime, "field 'tv_sales_endtime'", TextView.class);
        view2131231786 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sales_starttime, "field 'tv_sales_starttime' and method 'onClick'");
        target.tv_sales_starttime = Utils.castView(view, R.id.tv_sales_starttime, "field 'tv_sales_starttime'", TextView.class);
        view2131231785 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sales_reset, "field 'tv_sales_reset' and method 'onClick'");
        target.tv_sales_reset = Utils.castView(view, R.id.tv_sales_reset, "field 'tv_sales_reset'", TextView.class);
        view2131231784 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The first time panel has a start time, an end time, a reset and an ok view; each gets
        // its own listener, but all of them reach the same handler.
        view = Utils.findRequiredView(source, R.id.tv_sales_ok, "field 'tv_sales_ok' and method 'onClick'");
        target.tv_sales_ok = Utils.castView(view, R.id.tv_sales_ok, "field 'tv_sales_ok'", TextView.class);
        view2131231783 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.v_sales1, "field 'v_sales1' and method 'onClick'");
        // Stored as a plain View with no cast, so any view type at this id binds.
        target.v_sales1 = view;
        view2131231871 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // A second panel with the same parts as the first, bound the same way; its views have ids
        // of their own, so target.onClick can tell the two panels apart.
        target.ly_sales_selecetime2 = Utils.findRequiredViewAsType(source, R.id.ly_sales_selecetime2, "field 'ly_sales_selecetime2'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_sales_endtime2, "field 'tv_sales_endtime2' and method 'onClick'");
        target.tv_sales_endtime2 = Utils.castView(view, R.id.tv_sales_endtime2, "field 'tv_sales_endtime2'", TextView.class);
        view2131231782 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sales_starttime2, "field 'tv_sales_starttime2' and method 'onClick'");
        target.tv_sales_starttime2 = Utils.castView(view, R.id.tv_sales_starttime2, "field 'tv_sales_starttime2'", TextView.class);
        view2131231781 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sales_reset2, "field 'tv_sales_reset2' and method 'onClick'");
        target.tv_sales_reset2 = Utils.castView(view, R.id.tv_sales_reset2, "field 'tv_sales_reset2'", TextView.class);
        view2131231780 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sales_ok2, "field 'tv_sales_ok2' and method 'onClick'");
        target.tv_sales_ok2 = Utils.castView(view, R.id.tv_sales_ok2, "field 'tv_sales_ok2'", TextView.class);
        view2131231779 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.v_sales2, "field 'v_sales2' and method 'onClick'");
        target.v_sales2 = view;
        view2131231334 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // From here to tv_sales_mdtc the views are only displayed, so none gets a listener or a
        // stored field.
        target.tv_sales_code = Utils.findRequiredViewAsType(source, R.id.tv_sales_code, "field 'tv_sales_code'", TextView.class);
        target.tv_sales_rolename = Utils.findRequiredViewAsType(source, R.id.tv_sales_rolename, "field 'tv_sales_rolename'", TextView.class);
        target.tv_sales_username = Utils.findRequiredViewAsType(source, R.id.tv_sales_username, "field 'tv_sales_username'", TextView.class);
        target.iv_sales_iamg = Utils.findRequiredViewAsType(source, R.id.iv_sales_iamg, "field 'iv_sales_iamg'", ImageView.class);
        // Bound as TextView even though its name starts like the LinearLayout fields, so the
        // layout must hold a TextView at this id.
        target.ly_sales_ticheng = Utils.findRequiredViewAsType(source, R.id.ly_sales_ticheng, "field 'ly_sales_ticheng'", TextView.class);
        target.re_sales_kehu = Utils.findRequiredViewAsType(source, R.id.re_sales_kehu, "field 're_sales_kehu'", RelativeLayout.class);
        target.re_sales_mengdian = Utils.findRequiredViewAsType(source, R.id.re_sales_mengdian, "field 're_sales_mengdian'", RelativeLayout.class);
        target.tv_sales_khtjtime = Utils.findRequiredViewAsType(source, R.id.tv_sales_khtjtime, "field 'tv_sales_khtjtime'", TextView.class);
        target.tv_sales_khtjnum = Utils.findRequiredViewAsType(source, R.id.tv_sales_khtjnum, "field 'tv_sales_khtjnum'", TextView.class);
        target.tv_sales_khtjorder = Utils.findRequiredViewAsType(source, R.id.tv_sales_khtjorder, "field 'tv_sales_khtjorder'", TextView.class);
        target.tv_sales_khtjmoney = Utils.findRequiredViewAsType(source, R.id.tv_sales_khtjmoney, "field 'tv_sales_khtjmoney'", TextView.class);
        target.tv_sales_khtjtc = Utils.findRequiredViewAsType(source, R.id.tv_sales_khtjtc, "field 'tv_sales_khtjtc'", TextView.class);
        target.tv_sales_mdtjtime = Utils.findRequiredViewAsType(source, R.id.tv_sales_mdtjtime, "field 'tv_sales_mdtjtime'", TextView.class);
        target.tv_sales_mdnum = Utils.findRequiredViewAsType(source, R.id.tv_sales_mdnum, "field 'tv_sales_mdnum'", TextView.class);
        target.tv_sales_mdorder = Utils.findRequiredViewAsType(source, R.id.tv_sales_mdorder, "field 'tv_sales_mdorder'", TextView.class);
        target.tv_sales_mdmoney = Utils.findRequiredViewAsType(source, R.id.tv_sales_mdmoney, "field 'tv_sales_mdmoney'", TextView.class);
        target.tv_sales_mdtc = Utils.findRequiredViewAsType(source, R.id.tv_sales_mdtc, "field 'tv_sales_mdtc'", TextView.class);
        // Clickable and also kept in a target field, unlike the views further down that are bound
        // for clicks only.
        view = Utils.findRequiredView(source, R.id.tv_newsales_tj, "field 'tv_newsales_tj' and method 'onClick'");
        target.tv_newsales_tj = Utils.castView(view, R.id.tv_newsales_tj, "field 'tv_newsales_tj'", TextView.class);
        view2131231811 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The two yihuotc containers are bound without listeners, so clicks on them reach onClick
        // only if a clickable view inside them is bound elsewhere.
        target.ly_sales_yihuotc1 = Utils.findRequiredViewAsType(source, R.id.ly_sales_yihuotc1, "field 'ly_sales_yihuotc1'", LinearLayout.class);
        target.ly_sales_yihuotc2 = Utils.findRequiredViewAsType(source, R.id.ly_sales_yihuotc2, "field 'ly_sales_yihuotc2'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ly_sales_yaoqing, "field 'ly_sales_yaoqing' and method 'onClick'");
        target.ly_sales_yaoqing = Utils.castView(view, R.id.ly_sales_yaoqing, "field 'ly_sales_yaoqing'", LinearLayout.class);
        view2131231210 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound only for its click, so target gets no field for it; the lookup is still required
        // and throws if the id is absent.
        view = Utils.findRequiredView(source, R.id.iv_ywback, "method 'onClick'");
        view2131231329 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The four count and order rows from here on are bound like iv_ywback: click only, kept
        // just in the stored view fields.
        view = Utils.findRequiredView(source, R.id.ly_sales_khcount, "method 'onClick'");
        view2131231722 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_sales_mdcount, "method 'onClick'");
        view2131231718 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_sales_mdorder, "method 'onClick'");
        view2131231719 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_sales_khorder, "method 'onClick'");
        view2131231721 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Reverses the constructor in two passes, first the target's fields and then the listeners,
     * and leaves this object unusable afterwards.
     */
    @Override
    public void unbind() {
        // A local copy keeps the activity reachable for the clearing below after the field itself
        // is set to null.
        NewSalesmanActivity target = this.target;
        // A second call finds target already null and fails here, before it touches any view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest of the work, so the state counts as unbound from this point on.
        this.target = null;

        // Nulling each view field drops the activity's references into the view tree; fields bound
        // only for clicks have no target field and are not listed here.
        target.ly_sales_time1 = null;
        target.ly_sales_time2 = null;
        target.ly_sales_selecetime1 = null;
        target.tv_sales_endtime = null;
        target.tv_sales_starttime = null;
        target.tv_sales_reset = null;
        target.tv_sales_ok = null;
        target.v_sales1 = null;
        target.ly_sales_selecetime2 = null;
        target.tv_sales_endtime2 = null;
        target.tv_sales_starttime2 = null;
        target.tv_sales_reset2 = null;
        target.tv_sales_ok2 = null;
        target.v_sales2 = null;
        target.tv_sales_code = null;
        target.tv_sales_rolename = null;
        target.tv_sales_username = null;
        target.iv_sales_iamg = null;
        target.ly_sales_ticheng = null;
        target.re_sales_kehu = null;
        target.re_sales_mengdian = null;
        target.tv_sales_khtjtime = null;
        target.tv_sales_khtjnum = null;
        target.tv_sales_khtjorder = null;
        target.tv_sales_khtjmoney = null;
        target.tv_sales_khtjtc = null;
        target.tv_sales_mdtjtime = null;
        target.tv_sales_mdnum = null;
        target.tv_sales_mdorder = null;
        target.tv_sales_mdmoney = null;
        target.tv_sales_mdtc = null;
        target.tv_newsales_tj = null;
        target.ly_sales_yihuotc1 = null;
        target.ly_sales_yihuotc2 = null;
        target.ly_sales_yaoqing = null;

        // Each listener object holds the final target captured by the constructor, so removing it
        // stops the view from keeping the activity alive and from calling onClick after unbinding.
        view2131231777.setOnClickListener(null);
        // Nulled after its listener is removed, so this binding no longer keeps the view either.
        view2131231777 = null;
        view2131231778.setOnClickListener(null);
        view2131231778 = null;
        view2131231786.setOnClickListener(null);
        view2131231786 = null;
        view2131231785.setOnClickListener(null);
        view2131231785 = null;
        view2131231784.setOnClickListener(null);
        view2131231784 = null;
        view2131231783.setOnClickListener(null);
        view2131231783 = null;
        view2131231871.setOnClickListener(null);
        view2131231871 = null;
        view2131231782.setOnClickListener(null);
        view2131231782 = null;
        view2131231781.setOnClickListener(null);
        view2131231781 = null;
        view2131231780.setOnClickListener(null);
        view2131231780 = null;
        view2131231779.setOnClickListener(null);
        view2131231779 = null;
        // The stored fields are cleared in the order their views were bound, not in the order they
        // are declared at the top.
        view2131231334.setOnClickListener(null);
        view2131231334 = null;
        view2131231811.setOnClickListener(null);
        view2131231811 = null;
        view2131231210.setOnClickListener(null);
        view2131231210 = null;
        view2131231329.setOnClickListener(null);
        view2131231329 = null;
        view2131231722.setOnClickListener(null);
        view2131231722 = null;
        view2131231718.setOnClickListener(null);
        view2131231718 = null;
        view2131231719.setOnClickListener(null);
        view2131231719 = null;
        // The last listener view bound by the constructor is also the last one released, which
        // leaves every stored view field null.
        view2131231721.setOnClickListener(null);
        view2131231721 = null;
    }
}
