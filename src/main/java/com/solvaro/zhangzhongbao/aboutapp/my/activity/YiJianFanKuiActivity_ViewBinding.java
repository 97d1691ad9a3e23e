/*
 * Binds the feedback screen's title, four input boxes, confirm button and back icon into the
 * activity. The confirm and back views forward clicks to its onClick. unbind nulls the seven
 * fields, detaches both listeners and throws on a repeat call.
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

public class YiJianFanKuiActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind.
     */
    private YiJianFanKuiActivity target;

    /**
     * The confirm button, kept only so unbind can detach its listener.
     */
    private View view2131296486;
    /**
     * The back icon, kept for the same reason.
     */
    private View view2131296945;

    public YiJianFanKuiActivity_ViewBinding(YiJianFanKuiActivity target) {
        // Looks up views under the decor view, which holds the layout only after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public YiJianFanKuiActivity_ViewBinding(final YiJianFanKuiActivity target, View view) {
        this.target = target;

        // The plain lookups throw if an id is missing or the view is of another type.
        target.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
        target.mEdtYiJian = Utils.findRequiredViewAsType(view, R.id.edt_yi_jian, "field 'mEdtYiJian'", EditText.class);
        target.mEdtName = Utils.findRequiredViewAsType(view, R.id.edt_name, "field 'mEdtName'", EditText.class);
        target.mEdtPhoneNumber = Utils.findRequiredViewAsType(view, R.id.edt_phone_number, "field 'mEdtPhoneNumber'", EditText.class);
        target.mEdtYouXiang = Utils.findRequiredViewAsType(view, R.id.edt_you_xiang, "field 'mEdtYouXiang'", EditText.class);
        View viewConfirm = Utils.findRequiredView(view, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onClick'");
        target.mBtnConfirm = Utils.castView(viewConfirm, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
        view2131296486 = viewConfirm;
        // Debounced so that a quick double tap on confirm is handled once.
        viewConfirm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        View viewBack = Utils.findRequiredView(view, R.id.go_back, "field 'go_back' and method 'onClick'");
        target.go_back = Utils.castView(viewBack, R.id.go_back, "field 'go_back'", ImageView.class);
        view2131296945 = viewBack;
        viewBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        YiJianFanKuiActivity target = this.target;
        // A second call finds target already null and throws before touching any field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.mEdtYiJian = null;
        target.mEdtName = null;
        target.mEdtPhoneNumber = null;
        target.mEdtYouXiang = null;
        target.mBtnConfirm = null;
        target.go_back = null;

        // Detaching the listeners drops the anonymous classes that capture the activity, so the
        // views no longer point back to it.
        view2131296486.setOnClickListener(null);
        view2131296486 = null;
        view2131296945.setOnClickListener(null);
        view2131296945 = null;
    }
}
