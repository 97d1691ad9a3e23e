/*
 * Connects CashCard's five @BindView fields to the views with matching ids under a root view, and
 * unbind clears them again.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class CashCard_ViewBinding implements Unbinder {
    private CashCard target;

    public CashCard_ViewBinding(CashCard target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field when the id is absent or the view has
        // another type.
        target.ly_fragback_null = Utils.findRequiredViewAsType(source, R.id.ly_fragback_null, "field 'ly_fragback_null'", LinearLayout.class);
        target.ly_fragback_pay = Utils.findRequiredViewAsType(source, R.id.ly_fragback_pay, "field 'ly_fragback_pay'", LinearLayout.class);
        target.ly_fragback_back = Utils.findRequiredViewAsType(source, R.id.ly_fragback_back, "field 'ly_fragback_back'", LinearLayout.class);
        target.recy_fragback_pay = Utils.findRequiredViewAsType(source, R.id.recy_fragback_pay, "field 'recy_fragback_pay'", RecyclerView.class);
        target.recy_fragback_back = Utils.findRequiredViewAsType(source, R.id.recy_fragback_back, "field 'recy_fragback_back'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CashCard target = this.target;
        // Because target is cleared first, unbind works only once: a second call finds null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the old view tree.
        target.ly_fragback_null = null;
        target.ly_fragback_pay = null;
        target.ly_fragback_back = null;
        target.recy_fragback_pay = null;
        target.recy_fragback_back = null;
    }
}
