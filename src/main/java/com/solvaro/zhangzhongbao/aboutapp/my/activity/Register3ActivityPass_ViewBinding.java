/*
 * Connects a Register3ActivityPass instance to its layout. The constructor looks up three EditText
 * fields and four clickable views by resource id and stores them in the activity's fields. Clicks
 * on the four clickable views go to the activity's onClick through debouncing listeners. This
 * class also keeps each clickable view in its own field so that unbind can detach the listener
 * later. Binding starts from the decor view, so the content view must already be set, and unbind
 * may run only once, after which the activity's view fields are null.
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

public class Register3ActivityPass_ViewBinding implements Unbinder {
    private Register3ActivityPass target;

    private View view7f090399;
    private View view7f09039a;
    private View view7f0900e5;
    private View view7f090362;

    /**
     * Uses the window's decor view as the search root, so every id below must be present in the
     * activity's current content view or the lookup throws.
     */
    public Register3ActivityPass_ViewBinding(Register3ActivityPass target) {
        this(target, target.getWindow().getDecorView());
    }

    public Register3ActivityPass_ViewBinding(final Register3ActivityPass target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming mEdtNewPsw if the id is
        // absent or the view is not an EditText, so a layout mismatch fails at bind time and not
        // later.
        target.mEdtNewPsw = Utils.findRequiredViewAsType(source, R.id.edt_new_psw, "field 'mEdtNewPsw'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_eye2, "field 'mIvEye2' and method 'onClick'");
        target.mIvEye2 = Utils.castView(view, R.id.iv_eye2, "field 'mIvEye2'", ImageView.class);
        // Held only so unbind can clear this listener; the field is private to this class.
        view7f090399 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mEdtNewPswAgain = Utils.findRequiredViewAsType(source, R.id.edt_new_psw_again, "field 'mEdtNewPswAgain'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_eye3, "field 'mIvEye3' and method 'onClick'");
        target.mIvEye3 = Utils.castView(view, R.id.iv_eye3, "field 'mIvEye3'", ImageView.class);
        view7f09039a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mEdtTuiJianMa = Utils.findRequiredViewAsType(source, R.id.edt_tui_jian_ma, "field 'mEdtTuiJianMa'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_complete, "field 'mBtnComplete' and method 'onClick'");
        target.mBtnComplete = Utils.castView(view, R.id.btn_complete, "field 'mBtnComplete'", Button.class);
        view7f0900e5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'go_back' and method 'onClick'");
        target.go_back = Utils.castView(view, R.id.iv_back, "field 'go_back'", ImageView.class);
        view7f090362 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        Register3ActivityPass target = this.target;
        // A second unbind fails fast here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEdtNewPsw = null;
        target.mIvEye2 = null;
        target.mEdtNewPswAgain = null;
        target.mIvEye3 = null;
        target.mEdtTuiJianMa = null;
        target.mBtnComplete = null;
        target.go_back = null;

        // Listeners are removed through the saved view references, not the activity fields, so
        // this still works after the activity's fields were nulled just above.
        view7f090399.setOnClickListener(null);
        view7f090399 = null;
        view7f09039a.setOnClickListener(null);
        view7f09039a = null;
        view7f0900e5.setOnClickListener(null);
        view7f0900e5 = null;
        view7f090362.setOnClickListener(null);
        view7f090362 = null;
    }
}
