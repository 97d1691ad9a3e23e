/*
 * Binds DebugUtilsActivity's text view field by id, looking it up from the window's decor view
 * when no source view is given. unbind then clears that field and the stored target, and it can
 * run only once.
 */
package com.solvaro.zhangzhongbao.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class DebugUtilsActivity_ViewBinding implements Unbinder {
    private DebugUtilsActivity target;

    public DebugUtilsActivity_ViewBinding(DebugUtilsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DebugUtilsActivity_ViewBinding(DebugUtilsActivity target, View source) {
        this.target = target;

        target.tvShow = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tvShow'", TextView.class);
    }

    @Override
    public void unbind() {
        DebugUtilsActivity target = this.target;
        // A second unbind finds target already nulled by the first and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvShow = null;
    }
}
