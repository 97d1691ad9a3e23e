/*
 * Connects the gift screen's views to the fields of a GiveActivity and routes clicks on four views
 * to its single onClick, which tells them apart by view id. The region icon and the submit button
 * are bound for clicks only, with no field. unbind nulls the ten fields, then detaches all four
 * listeners using the views kept here, and throws if called again.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class GiveActivity_ViewBinding implements Unbinder {
    private GiveActivity target;

    /**
     * These four views are kept only so unbind can remove their click listeners; two of them have
     * no field on the activity.
     */
    private View goBackView;
    private View sendCodeView;
    private View diquView;
    private View giveView;

    @UiThread
    public GiveActivity_ViewBinding(GiveActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GiveActivity_ViewBinding(final GiveActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
        target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
        goBackView = view;
        // Every listener calls the same onClick; the view passed in carries the id that selects
        // the branch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recy_give = Utils.findRequiredViewAsType(source, R.id.recy_give, "field 'recy_give'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_give_sendcode, "field 'tv_give_sendcode' and method 'onClick'");
        target.tv_give_sendcode = Utils.castView(view, R.id.tv_give_sendcode, "field 'tv_give_sendcode'", TextView.class);
        sendCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_give_phone = Utils.findRequiredViewAsType(source, R.id.tv_give_phone, "field 'tv_give_phone'", TextView.class);
        target.tv_give_diqu = Utils.findRequiredViewAsType(source, R.id.tv_give_diqu, "field 'tv_give_diqu'", TextView.class);
        target.edt_give_name = Utils.findRequiredViewAsType(source, R.id.edt_give_name, "field 'edt_give_name'", EditText.class);
        target.edt_give_phone = Utils.findRequiredViewAsType(source, R.id.edt_give_phone, "field 'edt_give_phone'", EditText.class);
        target.edt_give_diass = Utils.findRequiredViewAsType(source, R.id.edt_give_diass, "field 'edt_give_diass'", EditText.class);
        target.edt_give_code = Utils.findRequiredViewAsType(source, R.id.edt_give_code, "field 'edt_give_code'", EditText.class);
        // Looked up only for its click handler, so no field is assigned and a missing view still
        // throws.
        view = Utils.findRequiredView(source, R.id.iv_give_diqu, "method 'onClick'");
        diquView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_give, "method 'onClick'");
        giveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GiveActivity target = this.target;
        // target is cleared before the fields, so a second unbind throws instead of acting on a
        // released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.go_back = null;
        target.recy_give = null;
        target.tv_give_sendcode = null;
        target.tv_give_phone = null;
        target.tv_give_diqu = null;
        target.edt_give_name = null;
        target.edt_give_phone = null;
        target.edt_give_diass = null;
        target.edt_give_code = null;

        // Each listener is removed so the views stop holding the activity through the anonymous
        // click handlers.
        goBackView.setOnClickListener(null);
        goBackView = null;
        sendCodeView.setOnClickListener(null);
        sendCodeView = null;
        diquView.setOnClickListener(null);
        diquView = null;
        giveView.setOnClickListener(null);
        giveView = null;
    }
}
