/*
 * Looks up the refresh scroll view and order recycler in yiOrderFinifhFragment's inflated layout
 * and stores them in its fields, throwing if either id is absent or holds another view type.
 * unbind clears both fields so the fragment no longer holds those views.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.MaxRecyclerView;

public class yiOrderFinifhFragment_ViewBinding implements Unbinder {
    private yiOrderFinifhFragment target;

    @UiThread
    public yiOrderFinifhFragment_ViewBinding(yiOrderFinifhFragment target, View source) {
        this.target = target;

        target.mrefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mrefresh'", PullToRefreshScrollView.class);
        target.recycler_wait_payment = Utils.findRequiredViewAsType(source, R.id.recycler_wait_payment, "field 'recycler_wait_payment'", MaxRecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        yiOrderFinifhFragment target = this.target;
        // A binding can be unbound only once: the first call nulls target, so a second call throws
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mrefresh = null;
        target.recycler_wait_payment = null;
    }
}
