/*
 * Binds yiOrderWaitPayFragment's refresh scroll view and order recycler from the inflated layout,
 * throwing when either id is missing or has another view type. unbind nulls both fields, and the
 * fragment reads those fields in initview and in its request callbacks.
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

public class yiOrderWaitPayFragment_ViewBinding implements Unbinder {
    private yiOrderWaitPayFragment target;

    @UiThread
    public yiOrderWaitPayFragment_ViewBinding(yiOrderWaitPayFragment target, View source) {
        this.target = target;

        target.mrefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mrefresh'", PullToRefreshScrollView.class);
        target.recycler_wait_payment = Utils.findRequiredViewAsType(source, R.id.recycler_wait_payment, "field 'recycler_wait_payment'", MaxRecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        yiOrderWaitPayFragment target = this.target;
        // Only one unbind is allowed, because target is nulled on the first call and any later
        // call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mrefresh = null;
        target.recycler_wait_payment = null;
    }
}
