/*
 * Looks up the wallet-detail views by resource id, stores them in the activity's fields, and sends
 * clicks on the back icon, the title and the up/down icon to the activity's single onClick method.
 * The two-argument constructor does all of the binding. unbind reverses it by nulling the activity
 * fields and detaching the three listeners. Call unbind at most once per instance, because a
 * second call throws.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.solvaro.zhangzhongbao.R;

public class WalletDetailActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null here marks the binding as already released.
     */
    private WalletDetailActivity target;

    /**
     * Kept only so unbind can detach the back icon's listener.
     */
    private View view2131297122;
    private View view2131299252;
    private View view2131297335;

    public WalletDetailActivity_ViewBinding(WalletDetailActivity target) {
        // Binds against the window's decor view, so the content view must already be set or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public WalletDetailActivity_ViewBinding(final WalletDetailActivity target, View view) {
        this.target = target;

        // findRequiredView throws if the id is absent from the layout, and uses this description
        // to name the field and method in the message.
        View view_back = Utils.findRequiredView(view, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
        target.mIvBack = Utils.castView(view_back, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        view2131297122 = view_back;//便于解除
        // The debouncing listener drops a tap that follows another debounced tap too closely, so
        // rapid taps reach onClick once.
        view_back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        View view_title = Utils.findRequiredView(view, R.id.tv_title, "field 'mTvTitle' and method 'onClick'");
        target.mTvTitle = Utils.castView(view_title, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        view2131299252 = view_title;//便于解除
        view_title.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        View view_UpOrDown = Utils.findRequiredView(view, R.id.iv_up_or_down, "field 'mIvUpOrDown' and method 'onClick'");
        target.mIvUpOrDown = Utils.castView(view_UpOrDown, R.id.iv_up_or_down, "field 'mIvUpOrDown'", ImageView.class);
        view2131297335 = view_UpOrDown;//便于解除
        view_UpOrDown.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The list and the refresh layout get no click handler, so no view is stored for them and
        // unbind only nulls their fields.
        target.mRecyclerWallet = Utils.findRequiredViewAsType(view, R.id.recycler_wallet, "field 'mRecyclerWallet'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(view, R.id.refresh, "field 'mRefresh'",TwinklingRefreshLayout.class);
    }

    @Override
    public void unbind() {
        WalletDetailActivity target = this.target;
        // A second unbind finds target null and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBack = null;
        target.mTvTitle = null;
        target.mIvUpOrDown = null;
        target.mRecyclerWallet = null;
        target.mRefresh = null;

        // Stored views stay reachable through these fields until each one is set to null here,
        // after its listener is removed.
        view2131297122.setOnClickListener(null);
        view2131297122 = null;
        view2131299252.setOnClickListener(null);
        view2131299252 = null;
        view2131297335.setOnClickListener(null);
        view2131297335 = null;
    }
}
