/*
 * Binds InvoiceActivity's views by id and later releases them. The constructor finds each required
 * view in the source tree, casts it, stores it in the activity's package-visible fields and routes
 * back-arrow clicks to onClick. unbind nulls those fields and detaches the listener.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class InvoiceActivity_ViewBinding implements Unbinder {
    private InvoiceActivity target;

    /**
     * The back-arrow view is kept here so unbind can still detach its listener after it has nulled
     * the activity's field.
     */
    private View view2131296945;

    public InvoiceActivity_ViewBinding(InvoiceActivity target) {
        // The window's decor view is used as the source, so this constructor only works after
        // setContentView has run.
        this(target, target.getWindow().getDecorView());
    }

    public InvoiceActivity_ViewBinding(final InvoiceActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // If the id is absent from the layout, the call throws an exception whose message names
        // both the field and the click method.
        view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
        target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
        view2131296945 = view;
        // The debouncing listener ignores repeat taps that arrive before the previous click is
        // handled, so a double tap calls finish only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.invoice_radiogroup = Utils.findRequiredViewAsType(source, R.id.invoice_radiogroup, "field 'invoice_radiogroup'", RadioGroup.class);
        target.invoice_no_button = Utils.findRequiredViewAsType(source, R.id.invoice_no_button, "field 'invoice_no_button'", RadioButton.class);
        target.invoice_yes_button = Utils.findRequiredViewAsType(source, R.id.invoice_yes_button, "field 'invoice_yes_button'", RadioButton.class);
    }

    @Override
    public void unbind() {
        InvoiceActivity target = this.target;
        // unbind works only once: the first call clears target, and any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.go_back = null;
        target.invoice_radiogroup = null;
        target.invoice_no_button = null;
        target.invoice_yes_button = null;

        view2131296945.setOnClickListener(null);
        view2131296945 = null;
    }
}
