/*
 * Binds LivePayActivity's annotated views from a root view, which defaults to the window's decor
 * view, and wires the back, pay-list and help-center views to the activity's single onClick.
 * Required lookups throw when a view id is missing from the layout. The three click views are kept
 * so unbind can detach their listeners. unbind nulls every bound field and listener, and it may
 * run only once: a second call throws IllegalStateException.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class LivePayActivity_ViewBinding implements Unbinder{
    private LivePayActivity target;

    /**
     * These hold the click targets only so unbind can remove their listeners; the numeric suffixes
     * carry no meaning of their own.
     */
    private View view7f090384;
    private View view7f090aa7;
    private View view7f0909e6;

    public LivePayActivity_ViewBinding(LivePayActivity target) {
        // With the decor view as root the lookup searches the whole window content, so this
        // constructor works only after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public LivePayActivity_ViewBinding(final LivePayActivity target, View source) {
        this.target = target;
        target.tv_common_title = Utils.findRequiredViewAsType(source,R.id.tv_common_title,
                "field 'tv_common_title'", TextView.class);

        View view;
        // The back view is both a bound field and a click target, so it is found once and then
        // cast, rather than looked up twice.
        view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'iv_common_back' and method 'onClick'");
        target.iv_common_back = Utils.castView(view,R.id.iv_common_back, "field 'iv_common_back'", ImageView.class);
        view7f090384 = view;
        // The debouncing wrapper drops rapid repeat taps before forwarding to onClick, which
        // switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        target.rcy_list_bottom = Utils.findRequiredViewAsType(source,R.id.rcy_list_bottom,
                "field 'rcy_list_bottom'",RecyclerView.class);

        target.rcy_list_top = Utils.findRequiredViewAsType(source,R.id.rcy_list_top,
                "field 'rcy_list_top'",RecyclerView.class);

        target.ll_empty_pay = Utils.findRequiredViewAsType(source,R.id.ll_empty_pay,
                "field 'll_empty_pay'",LinearLayout.class);

        // The pay-list and help-center views have no field in the activity; only their click
        // listeners are attached.
        view = Utils.findRequiredView(source, R.id.tv_pay_list, "method 'onClick'");
        view7f090aa7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_help_center, "method 'onClick'");
        view7f0909e6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LivePayActivity target = this.target;
        // This guard makes a second unbind fail fast instead of calling methods on views that were
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_common_title = null;
        target.iv_common_back = null;
        target.rcy_list_bottom = null;
        target.rcy_list_top = null;
        target.ll_empty_pay = null;

        // Removing the listeners drops their captured reference to the activity once the bindings
        // are cleared.
        view7f090384.setOnClickListener(null);
        view7f090384 = null;
        view7f090aa7.setOnClickListener(null);
        view7f090aa7 = null;
        view7f0909e6.setOnClickListener(null);
        view7f0909e6 = null;
    }
}
