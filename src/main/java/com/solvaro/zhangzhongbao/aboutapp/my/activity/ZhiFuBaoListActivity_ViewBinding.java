/*
 * Connects `ZhiFuBaoListActivity`'s annotated fields to views under a given root. Clicks on the
 * add button and the back arrow are routed to `target.onClick`, which dispatches on view id.
 * `unbind` can run only once: it clears the four fields and removes both listeners, and a second
 * call throws.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class ZhiFuBaoListActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by `unbind`; a null value means the bindings were already cleared.
     */
    private ZhiFuBaoListActivity target;

    private View btnAddListenerView;
    private View goBackListenerView;

    public ZhiFuBaoListActivity_ViewBinding(ZhiFuBaoListActivity activity) {
        // Uses the decor view as the root, so it must run after the activity has set its content
        // view.
        this(activity, activity.getWindow().getDecorView());
    }

    public ZhiFuBaoListActivity_ViewBinding(final ZhiFuBaoListActivity target, View source) {
        this.target = target;

        View view;
        // Throws, naming the field, if the id is missing or the view is not of the expected class.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.recycler_zhi_fu_bao, "field 'mRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_add_zhi_fu_bao, "field 'mBtnAddZhiFuBao' and method 'onClick'");
        target.mBtnAddZhiFuBao = Utils.castView(view, R.id.btn_add_zhi_fu_bao, "field 'mBtnAddZhiFuBao'", Button.class);
        // The view is remembered so `unbind` can still remove its listener after the activity's
        // field is nulled.
        btnAddListenerView = view;
        // Repeated quick clicks are suppressed before the view reaches `onClick`.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
        target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
        goBackListenerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ZhiFuBaoListActivity target = this.target;
        // Nulling `target` first makes a second `unbind` throw instead of repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
        target.mBtnAddZhiFuBao = null;
        target.title = null;
        target.go_back = null;

        // Listeners are detached through the remembered views, since the activity's fields are
        // already null.
        btnAddListenerView.setOnClickListener(null);
        btnAddListenerView = null;
        goBackListenerView.setOnClickListener(null);
        goBackListenerView = null;
    }
}
