/*
 * Connects EditAddressActivity's nine annotated fields to views found under a root view and sends
 * taps on four of them to the activity's onClick, then reverses both in unbind. The four clickable
 * views are held here so their listeners can be removed later; the other five are only stored on
 * the activity. The activity's onClick switch needs a case for every ID given a listener here, or
 * that tap does nothing.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class EditAddressActivity_ViewBinding implements Unbinder {
    private EditAddressActivity target;
    /**
     * One handle per clickable view; unbind calls setOnClickListener(null) on each and then drops
     * it.
     */
    private View view7f090793;
    private View view7f0907e3;
    private View view7f0908ff;
    private View view7f0902b1;

    public EditAddressActivity_ViewBinding(EditAddressActivity target) {
        // Searches from the decor view, so it only succeeds once the activity's layout has been
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
        this.target = target;
        target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'mEdtName'", EditText.class);
        target.mEdtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edt_phone_number, "field 'mEdtPhoneNumber'", EditText.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        // mRlChooseCity is both stored on the activity and kept here, because the listener set on
        // it must be removed in unbind.
        View view = Utils.findRequiredView(source, R.id.rl_choose_city, "field 'mRlChooseCity' and method 'onClick'");
        target.mRlChooseCity = Utils.castView(view, R.id.rl_choose_city, "field 'mRlChooseCity'", RelativeLayout.class);
        this.view7f090793 = view;
        // The debouncing wrapper drops a tap that arrives before the posted re-enable from the
        // previous click runs, so a quick double tap on tv_add_sure or save sends one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mEdtAddressDetail = Utils.findRequiredViewAsType(source, R.id.edt_address_detail, "field 'mEdtAddressDetail'", EditText.class);
        View view2 = Utils.findRequiredView(source, R.id.tv_add_sure, "field 'mTvAddSure' and method 'onClick'");
        target.mTvAddSure = Utils.castView(view2, R.id.tv_add_sure, "field 'mTvAddSure'", Button.class);
        this.view7f0908ff = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
        target.save = Utils.castView(view3, R.id.save, "field 'save'", TextView.class);
        this.view7f0907e3 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        View view4 = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
        target.go_back = Utils.castView(view4, R.id.go_back, "field 'go_back'", ImageView.class);
        this.view7f0902b1 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        EditAddressActivity target = this.target;
        // A second call throws because target was cleared by the first, so callers must unbind
        // exactly once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mEdtName = null;
        target.mEdtPhoneNumber = null;
        target.mTvAddress = null;
        target.mRlChooseCity = null;
        target.mEdtAddressDetail = null;
        target.mTvAddSure = null;
        target.save = null;
        target.title = null;
        target.go_back = null;
        // Removing the listeners breaks the reference each one holds to the activity through the
        // captured target.
        this.view7f090793.setOnClickListener(null);
        this.view7f090793 = null;
        this.view7f0908ff.setOnClickListener(null);
        this.view7f0908ff = null;
        this.view7f0907e3.setOnClickListener(null);
        this.view7f0907e3 = null;
        this.view7f0902b1.setOnClickListener(null);
        this.view7f0902b1 = null;
    }
}
