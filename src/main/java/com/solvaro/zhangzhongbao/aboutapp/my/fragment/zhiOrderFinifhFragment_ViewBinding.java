/*
 * Connects the fragment's two @BindView fields to views in the inflated layout and clears them
 * again. The constructor looks up refresh and recycler_wait_payment with findRequiredViewAsType,
 * which throws with the given field description if a view is missing or has another type; unbind
 * nulls both fields.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.MaxRecyclerView;

public class zhiOrderFinifhFragment_ViewBinding implements Unbinder {
    private zhiOrderFinifhFragment target;

    @UiThread
    public zhiOrderFinifhFragment_ViewBinding(zhiOrderFinifhFragment target, View source) {
        this.target = target;

        target.mrefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mrefresh'", PullToRefreshScrollView.class);
        target.recycler_wait_payment = Utils.findRequiredViewAsType(source, R.id.recycler_wait_payment, "field 'recycler_wait_payment'", MaxRecyclerView.class);
    }

    @Override
    public void unbind() {
        zhiOrderFinifhFragment target = this.target;
        // unbind can run once; target is cleared here, so a second call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mrefresh = null;
        target.recycler_wait_payment = null;
    }
}
