/*
 * Connects SignContentActivity to its layout. Each required view is looked up under the source
 * view and cast into the activity's field. The five clickable views get a debouncing listener that
 * forwards to the activity's onClick, which switches on the view id. Those views are kept here so
 * unbind can detach them; unbind then clears the activity's fields and the target, and any second
 * unbind throws.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.sign.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class SignContentActivity_ViewBinding implements Unbinder {
    private SignContentActivity target;

    /**
     * Kept so unbind can remove the click listeners; iv_to_sign and tv_hint_sign_msg have no field
     * in the activity and are reachable only through these.
     */
    private View viewCommonBack;
    private View viewSignCalendar;
    private View viewSign;
    private View viewToSign;
    private View viewHintSignMsg;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set.
     */
    public SignContentActivity_ViewBinding(SignContentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SignContentActivity_ViewBinding(final SignContentActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent; the description text names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'iv_common_back' and method 'onClick'");
        target.iv_common_back = Utils.castView(view, R.id.iv_common_back, "field 'iv_common_back'", ImageView.class);
        viewCommonBack = view;
        // DebouncingOnClickListener drops further clicks that arrive right after one it has just
        // passed on, so a quick double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_conti_sign_day = Utils.findRequiredViewAsType(source, R.id.tv_conti_sign_day, "field 'tv_conti_sign_day'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_sign_calendar, "field 'tv_sign_calendar' and method 'onClick'");
        target.tv_sign_calendar = Utils.castView(view, R.id.tv_sign_calendar, "field 'tv_sign_calendar'", TextView.class);
        viewSignCalendar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rcy_top = Utils.findRequiredViewAsType(source, R.id.rcy_top, "field 'rcy_top'", RecyclerView.class);
        target.tv_sign_holder = Utils.findRequiredViewAsType(source, R.id.tv_sign_holder, "field 'tv_sign_holder'", TextView.class);
        target.rcy_list = Utils.findRequiredViewAsType(source, R.id.rcy_list, "field 'rcy_list'", RecyclerView.class);
        target.tv_ready_sign_day = Utils.findRequiredViewAsType(source, R.id.tv_ready_sign_day, "field 'tv_ready_sign_day'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_sign, "field 'btn_sign' and method 'onClick'");
        target.btn_sign = Utils.castView(view, R.id.btn_sign, "field 'btn_sign'", TextView.class);
        viewSign = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // No field is assigned for this view, only the listener.
        view = Utils.findRequiredView(source, R.id.iv_to_sign, "method 'onClick'");
        viewToSign = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_hint_sign_msg, "method 'onClick'");
        viewHintSignMsg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Reading and then clearing target first makes a repeated unbind fail with
        // IllegalStateException instead of touching the views twice.
        SignContentActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.iv_common_back = null;
        target.tv_conti_sign_day = null;
        target.tv_sign_calendar = null;
        target.rcy_top = null;
        target.tv_sign_holder = null;
        target.rcy_list = null;
        target.tv_ready_sign_day = null;
        target.btn_sign = null;

        // Listeners are removed so the views no longer reach back to the activity.
        viewCommonBack.setOnClickListener(null);
        viewCommonBack = null;
        viewSignCalendar.setOnClickListener(null);
        viewSignCalendar = null;
        viewSign.setOnClickListener(null);
        viewSign = null;
        viewToSign.setOnClickListener(null);
        viewToSign = null;
        viewHintSignMsg.setOnClickListener(null);
        viewHintSignMsg = null;
    }
}
