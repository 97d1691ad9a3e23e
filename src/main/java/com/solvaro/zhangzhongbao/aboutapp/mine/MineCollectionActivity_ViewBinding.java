/*
 * Connects MineCollectionActivity's annotated fields to views in its layout and routes back button
 * clicks to its onClick. ButterKnife.bind(this) in the activity creates it. The constructor looks
 * up each required view by id, and unbind clears the fields and the click listener.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solvaro.zhangzhongbao.R;

public class MineCollectionActivity_ViewBinding implements Unbinder {
    private MineCollectionActivity target;

    /**
     * Kept so unbind can detach the click listener.
     */
    private View viewGoBack;

    public MineCollectionActivity_ViewBinding(MineCollectionActivity target) {
        // With no source view given, lookups search the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public MineCollectionActivity_ViewBinding(final MineCollectionActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.recycler_goods_store = Utils.findRequiredViewAsType(source, R.id.recycler_goods_store, "field 'recycler_goods_store'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", PullToRefreshScrollView.class);
        view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
        target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
        viewGoBack = view;
        // The debouncing listener passes the click to target.onClick with the tapped view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        MineCollectionActivity target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.recycler_goods_store = null;
        target.mRefresh = null;
        target.go_back = null;

        viewGoBack.setOnClickListener(null);
        viewGoBack = null;
    }
}
