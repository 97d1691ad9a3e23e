/*
 * Wires ForgetPsw1ActivityPass to its layout. The constructor fills the activity's view fields by
 * id and hooks the three clickable views to its onClick, and unbind reverses both steps. Views
 * with listeners are also kept in view2 to view4 so that unbind can detach them.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class ForgetPsw1ActivityPass_ViewBinding implements Unbinder {
    private ForgetPsw1ActivityPass target;

    /**
     * Uses the activity's decor view as the search root, so it only works once setContentView has
     * run.
     */
    public ForgetPsw1ActivityPass_ViewBinding(ForgetPsw1ActivityPass target) {
        this(target, target.getWindow().getDecorView());
    }

    public ForgetPsw1ActivityPass_ViewBinding(final ForgetPsw1ActivityPass target, View source) {
        this.target = target;

        View view;
        // Required lookups throw at bind time if the id is missing from the layout or the view has
        // a different type, rather than leaving a null field.
        target.edt_phone_number = Utils.findRequiredViewAsType(source, R.id.edt_phone_number, "field 'edt_phone_number'", EditText.class);
        target.edt_phone_code = Utils.findRequiredViewAsType(source, R.id.edt_phone_code, "field 'edt_phone_code'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_time_down, "field 'tv_time_down' and method 'onClick'");
        target.tv_time_down = Utils.castView(view, R.id.tv_time_down, "field 'tv_time_down'", TextView.class);
        view2 = view;
        // The debouncing listener drops further clicks until the main thread has run its posted
        // re-enable, so a rapid double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next_move, "field 'mBtnNextMove' and method 'onClick'");
        target.mBtnNextMove = Utils.castView(view, R.id.btn_next_move, "field 'mBtnNextMove'", Button.class);
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'go_back' and method 'onClick'");
        target.go_back = Utils.castView(view, R.id.iv_back, "field 'go_back'", ImageView.class);
        view4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * view2 holds the code label, view3 the next button and view4 the back icon, in the order set
     * in the constructor.
     */
    private View view2;

    private View view3;

    private View view4;

    @Override
    public void unbind() {
        ForgetPsw1ActivityPass target = this.target;
        // A second call fails here, since the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edt_phone_number = null;
        target.edt_phone_code = null;
        target.tv_time_down = null;
        target.mBtnNextMove = null;
        target.go_back = null;

        // Listeners are removed so the views no longer reference the activity through the
        // anonymous classes.
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;
    }
}
