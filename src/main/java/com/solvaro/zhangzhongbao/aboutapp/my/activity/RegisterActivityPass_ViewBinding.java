/*
 * Binds RegisterActivityPass to its views. It fills five activity fields by resource id and
 * attaches a debouncing click listener to five views, each of which forwards to the activity's
 * onClick. Two of the clickable views, iv_back and tv_yingsi, have no activity field and are held
 * only by this class's fields. unbind clears the five activity fields, then detaches every
 * listener through the saved views; a second call throws.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class RegisterActivityPass_ViewBinding implements Unbinder {
    private RegisterActivityPass target;

    private View view7f090bb2;
    private View view7f0900f2;
    private View view7f090bf9;
    private View view7f090362;
    private View view7f090c14;

    public RegisterActivityPass_ViewBinding(RegisterActivityPass target) {
        this(target, target.getWindow().getDecorView());
    }

    public RegisterActivityPass_ViewBinding(final RegisterActivityPass target, View source) {
        this.target = target;

        View view;
        // A missing view or a view of the wrong type throws IllegalStateException with the quoted
        // description, so layout mismatches surface when the activity binds.
        target.mEdtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edt_phone_number, "field 'mEdtPhoneNumber'", EditText.class);
        // The untyped View is fetched first so the same object can be cast into tv_time_down and
        // also registered for clicks.
        view = Utils.findRequiredView(source, R.id.tv_time_down, "field 'tv_time_down' and method 'onClick'");
        target.tv_time_down = Utils.castView(view, R.id.tv_time_down, "field 'tv_time_down'", TextView.class);
        view7f090bb2 = view;
        // The debouncing listener filters rapid repeat clicks before forwarding the view to
        // onClick, whose switch picks the action by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.edt_phone_code = Utils.findRequiredViewAsType(source, R.id.edt_phone_code, "field 'edt_phone_code'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_next_move, "field 'mBtnNextMove' and method 'onClick'");
        target.mBtnNextMove = Utils.castView(view, R.id.btn_next_move, "field 'mBtnNextMove'", Button.class);
        view7f0900f2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_xie_yi, "field 'mTvXieYi' and method 'onClick'");
        target.mTvXieYi = Utils.castView(view, R.id.tv_xie_yi, "field 'mTvXieYi'", TextView.class);
        view7f090bf9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // iv_back has no activity field, so no cast is done and the description names only the
        // method for the error message.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view7f090362 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_yingsi is likewise bound for clicks only; its saved reference is the only way unbind
        // can reach it.
        view = Utils.findRequiredView(source, R.id.tv_yingsi, "method 'onClick'");
        view7f090c14 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RegisterActivityPass target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so that a later unbind hits the exception above.
        this.target = null;

        target.mEdtPhoneNumber = null;
        target.tv_time_down = null;
        target.edt_phone_code = null;
        target.mBtnNextMove = null;
        target.mTvXieYi = null;

        // Every saved view has its listener removed, including the two without activity fields, so
        // no view keeps the listener that captured the activity.
        view7f090bb2.setOnClickListener(null);
        view7f090bb2 = null;
        view7f0900f2.setOnClickListener(null);
        view7f0900f2 = null;
        view7f090bf9.setOnClickListener(null);
        view7f090bf9 = null;
        view7f090362.setOnClickListener(null);
        view7f090362 = null;
        view7f090c14.setOnClickListener(null);
        view7f090c14 = null;
    }
}
