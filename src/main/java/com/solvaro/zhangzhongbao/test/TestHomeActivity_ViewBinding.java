/*
 * Binds TestHomeActivity's image view and recycler view fields by id and clears them on unbind.
 * When no source view is passed, it looks the views up from the window's decor view.
 */
package com.solvaro.zhangzhongbao.test;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class TestHomeActivity_ViewBinding implements Unbinder {
    private TestHomeActivity target;

    public TestHomeActivity_ViewBinding(TestHomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TestHomeActivity_ViewBinding(TestHomeActivity target, View source) {
        this.target = target;

        // The quoted field name is used in the error that is raised when the view is missing or
        // has another type.
        target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
        target.rcy_test = Utils.findRequiredViewAsType(source, R.id.rcy_test, "field 'rcy_test'", RecyclerView.class);

    }

    @Override
    public void unbind() {
        TestHomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_img = null;
        target.rcy_test = null;
    }
}
