/*
 * Connects SystemInfoActivity's annotated fields and click handler to its views. The one-argument
 * constructor uses the activity's decor view as the search root. Each required view is looked up
 * by id, and the back button gets a debouncing listener that forwards to the activity's onClick.
 * unbind undoes all of this once.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.message.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class SystemInfoActivity_ViewBinding implements Unbinder {
    private SystemInfoActivity target;

    private View ivCommonBackView;

    public SystemInfoActivity_ViewBinding(SystemInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SystemInfoActivity_ViewBinding(final SystemInfoActivity target, View source) {
        this.target = target;

        target.tv_info = Utils.findRequiredViewAsType(source,R.id.tv_info, "field 'tv_info'", TextView.class);
        target.tv_common_title = Utils.findRequiredViewAsType(source,R.id.tv_common_title, "field 'tv_common_title'", TextView.class);

        View view;
        view = Utils.findRequiredView(source,R.id.iv_common_back, "method 'onClick'");
        ivCommonBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SystemInfoActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.tv_info = null;
        target.tv_common_title = null;
        

        // Removing the listener drops the anonymous class that holds target, so the view no longer
        // keeps the activity reachable.
        ivCommonBackView.setOnClickListener(null);
        ivCommonBackView = null;
    }
}
