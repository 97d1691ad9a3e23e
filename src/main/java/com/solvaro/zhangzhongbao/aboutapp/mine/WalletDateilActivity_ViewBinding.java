/*
 * Connects WalletDateilActivity's annotated fields to the views in its layout and sends their
 * clicks to the activity's single onClick method. The constructor looks up each view by id and
 * fails with a message naming the field when a required view is missing or has the wrong type. It
 * keeps each clickable view in its own field so that unbind can detach it later. unbind clears
 * every view field on the activity and every click listener it set, and can run only once.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solvaro.zhangzhongbao.R;

public class WalletDateilActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that is how a second unbind is
     * detected.
     */
    private WalletDateilActivity target;

    /**
     * Each of these six fields keeps one clickable view, so unbind can remove that view's
     * listener.
     */
    private View view7f0907e3;
    private View view7f0902b1;
    private View view7f090598;
    private View view7f09059a;
    private View view7f090599;
    private View view7f090c80;

    public WalletDateilActivity_ViewBinding(WalletDateilActivity target) {
        // Binds against the activity's window decor view, so every id is searched for in the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public WalletDateilActivity_ViewBinding(final WalletDateilActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType looks up and casts in one step, and is used for fields that have
        // no click handler.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        View view;
        // A view that carries both a field and a click handler is looked up once, cast into the
        // field, kept for unbind, and then given a listener.
        view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
        target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
        view7f0907e3 = view;
        // DebouncingOnClickListener ignores clicks that follow another too quickly, then forwards
        // to the activity's shared onClick, which tells the sources apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
        target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
        view7f0902b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ly_walide_null = Utils.findRequiredViewAsType(source, R.id.ly_walide_null, "field 'ly_walide_null'", LinearLayout.class);
        target.ly_walide_list = Utils.findRequiredViewAsType(source, R.id.ly_walide_list, "field 'ly_walide_list'", PullToRefreshScrollView.class);
        target.ly_walide_screen = Utils.findRequiredViewAsType(source, R.id.ly_walide_screen, "field 'ly_walide_screen'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ly_walidescreen_all, "field 'ly_walidescreen_all' and method 'onClick'");
        target.ly_walidescreen_all = Utils.castView(view, R.id.ly_walidescreen_all, "field 'ly_walidescreen_all'", LinearLayout.class);
        view7f090598 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_walidescreen_all = Utils.findRequiredViewAsType(source, R.id.tv_walidescreen_all, "field 'tv_walidescreen_all'", TextView.class);
        target.iv_walidescreen_all = Utils.findRequiredViewAsType(source, R.id.iv_walidescreen_all, "field 'iv_walidescreen_all'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ly_walidescreen_out, "field 'ly_walidescreen_out' and method 'onClick'");
        target.ly_walidescreen_out = Utils.castView(view, R.id.ly_walidescreen_out, "field 'ly_walidescreen_out'", LinearLayout.class);
        view7f09059a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_walidescreen_out = Utils.findRequiredViewAsType(source, R.id.tv_walidescreen_out, "field 'tv_walidescreen_out'", TextView.class);
        target.iv_walidescreen_out = Utils.findRequiredViewAsType(source, R.id.iv_walidescreen_out, "field 'iv_walidescreen_out'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ly_walidescreen_in, "field 'ly_walidescreen_in' and method 'onClick'");
        target.ly_walidescreen_in = Utils.castView(view, R.id.ly_walidescreen_in, "field 'ly_walidescreen_in'", LinearLayout.class);
        view7f090599 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_walidescreen_in = Utils.findRequiredViewAsType(source, R.id.tv_walidescreen_in, "field 'tv_walidescreen_in'", TextView.class);
        target.iv_walidescreen_in = Utils.findRequiredViewAsType(source, R.id.iv_walidescreen_in, "field 'iv_walidescreen_in'", ImageView.class);
        target.sy_walide_fl = Utils.findRequiredViewAsType(source, R.id.sy_walide_fl, "field 'sy_walide_fl'", RecyclerView.class);
        // view_wallet1 has no field on the activity, so it is looked up only to attach its
        // listener and is kept here only for unbind.
        view = Utils.findRequiredView(source, R.id.view_wallet1, "method 'onClick'");
        view7f090c80 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WalletDateilActivity target = this.target;
        // A null target means unbind has already run, so a second call throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any repeated call fail at the check above.
        this.target = null;

        target.title = null;
        target.save = null;
        target.go_back = null;
        target.ly_walide_null = null;
        target.ly_walide_list = null;
        target.ly_walide_screen = null;
        target.ly_walidescreen_all = null;
        target.tv_walidescreen_all = null;
        target.iv_walidescreen_all = null;
        target.ly_walidescreen_out = null;
        target.tv_walidescreen_out = null;
        target.iv_walidescreen_out = null;
        target.ly_walidescreen_in = null;
        target.tv_walidescreen_in = null;
        target.iv_walidescreen_in = null;
        target.sy_walide_fl = null;

        // Removing the listeners stops a later click from reaching the activity after its view
        // fields have been set to null.
        view7f0907e3.setOnClickListener(null);
        view7f0907e3 = null;
        view7f0902b1.setOnClickListener(null);
        view7f0902b1 = null;
        view7f090598.setOnClickListener(null);
        view7f090598 = null;
        view7f09059a.setOnClickListener(null);
        view7f09059a = null;
        view7f090599.setOnClickListener(null);
        view7f090599 = null;
        view7f090c80.setOnClickListener(null);
        view7f090c80 = null;
    }
}
