/*
 * Binds the nickname screen's back icon, save label, text box, clear icon and title into the
 * activity. Clicks on the back, save and clear views go to its onClick, where the switch picks the
 * action by id. unbind clears the five fields, detaches the three listeners and throws if the
 * binding was already released.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class XiuGaiNiChengActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is what rejects a second call.
     */
    private XiuGaiNiChengActivity target;

    /**
     * One stored view per click-bound control, used only in unbind.
     */
    private View view2131296945;
    private View view2131298275;
    private View view2131297151;

    public XiuGaiNiChengActivity_ViewBinding(XiuGaiNiChengActivity target) {
        // Relies on the decor view, so the content layout must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public XiuGaiNiChengActivity_ViewBinding(final XiuGaiNiChengActivity target, View view) {
        this.target = target;

        // Throws with this description if go_back is missing from the layout.
        View view_back = Utils.findRequiredView(view, R.id.go_back, "field 'mIvBack' and method 'onClick'");
        target.mIvBack = Utils.castView(view_back, R.id.go_back, "field 'mIvBack'", ImageView.class);
        view2131296945 = view_back;//便于解除
        view_back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        View view_save = Utils.findRequiredView(view, R.id.save, "field 'mTvSave' and method 'onClick'");
        target.mTvSave = Utils.castView(view_save, R.id.save, "field 'mTvSave'", TextView.class);
        view2131298275 = view_save;//便于解除
        view_save.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The text box gets no click listener, because the activity's own TextWatcher handles its
        // input.
        target.mEdtNiCheng = Utils.findRequiredViewAsType(view, R.id.edt_ni_cheng, "field 'mEdtNiCheng'", EditText.class);

        View view_clear = Utils.findRequiredView(view, R.id.iv_clear, "field 'mIvClear' and method 'onClick'");
        target.mIvClear = Utils.castView(view_clear, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
        view2131297151 = view_clear;//便于解除
        view_clear.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The title is looked up and cast in one call because it needs no listener.
        target.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        XiuGaiNiChengActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBack = null;
        target.mTvSave = null;
        target.mEdtNiCheng = null;
        target.mIvClear = null;
        target.title = null;

        // Each listener is removed before its stored view is dropped, so the views stop holding
        // the anonymous listeners that reference the activity.
        view2131296945.setOnClickListener(null);
        view2131296945 = null;
        view2131298275.setOnClickListener(null);
        view2131298275 = null;
        view2131297151.setOnClickListener(null);
        view2131297151 = null;
    }
}
