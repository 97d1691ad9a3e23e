/*
 * Binds ForgetPsw3ActivityPass to its layout. The constructor assigns the two password fields, the
 * two eye icons, the complete button and the back icon, and routes clicks on the four clickable
 * views to the activity's onClick. unbind clears those fields and detaches the listeners.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class ForgetPsw3ActivityPass_ViewBinding implements Unbinder {
    private ForgetPsw3ActivityPass target;

    /**
     * Searches the activity's decor view, so setContentView must already have run.
     */
    public ForgetPsw3ActivityPass_ViewBinding(ForgetPsw3ActivityPass target) {
        this(target, target.getWindow().getDecorView());
    }

    public ForgetPsw3ActivityPass_ViewBinding(final ForgetPsw3ActivityPass target, View source) {
        this.target = target;

        View view;
        // The two text fields are looked up without listeners, so only the four clickable views
        // are stored in view2 to view5.
        target.mEdtNewPsw = Utils.findRequiredViewAsType(source, R.id.edt_new_psw, "field 'mEdtNewPsw'", EditText.class);
        // findRequiredView throws if the id is absent, and castView throws if the view is not an
        // ImageView, so a layout mismatch fails at bind time.
        view = Utils.findRequiredView(source, R.id.iv_eye2, "field 'mIvEye2' and method 'onClick'");
        target.mIvEye2 = Utils.castView(view, R.id.iv_eye2, "field 'mIvEye2'", ImageView.class);
        view2 = view;
        // Each click goes through a debouncing listener, which ignores further clicks until the
        // main thread has handled the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mEdtNewPswAgain = Utils.findRequiredViewAsType(source, R.id.edt_new_psw_again, "field 'mEdtNewPswAgain'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_eye3, "field 'mIvEye3' and method 'onClick'");
        target.mIvEye3 = Utils.castView(view, R.id.iv_eye3, "field 'mIvEye3'", ImageView.class);
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_complete, "field 'mBtnComplete' and method 'onClick'");
        target.mBtnComplete = Utils.castView(view, R.id.btn_complete, "field 'mBtnComplete'", Button.class);
        view4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'go_back' and method 'onClick'");
        target.go_back = Utils.castView(view, R.id.iv_back, "field 'go_back'", ImageView.class);
        view5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * view2 is the first eye icon, view3 the second, view4 the complete button and view5 the back
     * icon, in the order assigned above.
     */
    private View view2;

    private View view3;

    private View view4;

    private View view5;

    @Override
    public void unbind() {
        ForgetPsw3ActivityPass target = this.target;
        // Calling unbind twice throws here, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEdtNewPsw = null;
        target.mIvEye2 = null;
        target.mEdtNewPswAgain = null;
        target.mIvEye3 = null;
        target.mBtnComplete = null;
        target.go_back = null;

        // Detaching the listeners drops the anonymous classes' reference to the activity.
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;
        view5.setOnClickListener(null);
        view5 = null;
    }
}
