/*
 * Connects the fragment's two bound view fields to their views, found by id in the inflated
 * layout, and clears both fields again on unbind.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.MaxRecyclerView;

public class zhiOrderWaitPayFragment_ViewBinding implements Unbinder {
    private zhiOrderWaitPayFragment target;

    public zhiOrderWaitPayFragment_ViewBinding(zhiOrderWaitPayFragment t, View source) {
        this.target = t;
        // findRequiredViewAsType throws an exception naming the field if the view is missing or
        // has another type.
        t.mrefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mrefresh'", PullToRefreshScrollView.class);
        t.recycler_wait_payment = Utils.findRequiredViewAsType(source, R.id.recycler_wait_payment, "field 'recycler_wait_payment'", MaxRecyclerView.class);
    }

    @Override
    public void unbind() {
        zhiOrderWaitPayFragment target = this.target;
        // A second unbind throws, since the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mrefresh = null;
        target.recycler_wait_payment = null;
    }
}
