/*
 * Binds LivePayAddressListActivity's four annotated views from a root view, which defaults to the
 * window's decor view, and throws if a required id is missing. Of the four, only the back view
 * gets a click listener; it is debounced and forwards to the activity's onClick. unbind nulls all
 * four fields and detaches that listener. A second call to unbind throws IllegalStateException
 * because the target is already cleared.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class LivePayAddressListActivity_ViewBinding implements Unbinder{
    private LivePayAddressListActivity target;

    private View view7f090384;

    public LivePayAddressListActivity_ViewBinding(LivePayAddressListActivity target) {
        // Using the decor view means this only works once setContentView has run, which is why the
        // activity binds after setting its layout.
        this(target, target.getWindow().getDecorView());
    }

    public LivePayAddressListActivity_ViewBinding(final LivePayAddressListActivity target, View source) {
        this.target = target;

        target.tv_select_city = Utils.findRequiredViewAsType(source,R.id.tv_select_city,
                "field 'tv_select_city'",TextView.class);

        target.rcy_address_list = Utils.findRequiredViewAsType(source,R.id.rcy_address_list,
                "field 'rcy_address_list'", RecyclerView.class);

        View view;
        // Found once and then cast because the back view serves both as a field and as the click
        // target.
        view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'iv_common_back' and method 'onClick'");
        target.iv_common_back = Utils.castView(view,R.id.iv_common_back, "field 'iv_common_back'", ImageView.class);
        view7f090384 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        target.tv_common_title = Utils.findRequiredViewAsType(source,R.id.tv_common_title,
                "field 'tv_common_title'", TextView.class);
    }

    @Override
    public void unbind() {
        LivePayAddressListActivity target = this.target;
        // This fails fast on a repeated unbind instead of touching views that were already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_select_city = null;
        target.rcy_address_list = null;
        target.iv_common_back = null;
        target.tv_common_title = null;

        // Clearing the listener releases the reference it captured to the activity.
        view7f090384.setOnClickListener(null);
        view7f090384 = null;
    }


}
