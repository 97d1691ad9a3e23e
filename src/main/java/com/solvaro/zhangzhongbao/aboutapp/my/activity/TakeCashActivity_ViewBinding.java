/*
 * Connects TakeCashActivity's bound fields to the views with matching ids under a root view, and
 * routes the four clickable views to its onClick through debounced listeners. The one-argument
 * constructor uses the window's decor view as that root. unbind clears every field reference and
 * detaches each listener, and can run only once.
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
import com.solvaro.zhangzhongbao.views.RoundImageView;

public class TakeCashActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private TakeCashActivity target;

    /**
     * Holds the clickable views separately so unbind can remove their listeners after the target's
     * fields have already been cleared.
     */
    private View mChangeZhangHaoView;
    private View mConfirmTakeCashView;
    private View mKeFuPhoneView;
    private View mGoBackView;

    public TakeCashActivity_ViewBinding(TakeCashActivity target ) {
        // Looks views up under the whole window, so the content view must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public TakeCashActivity_ViewBinding(final TakeCashActivity target, View source) {
        this.target = target;

        // Throws when the id is missing or the view has another type; the quoted text names the
        // field in that error.
        target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", RoundImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
        View view;
        // Views that are both fields and click targets are found untyped first, then cast, so the
        // same view can take a listener.
        view = Utils.findRequiredView(source, R.id.tv_change_zhang_hao, "field 'mTvChangeZhangHao' and method 'onClick'");
        target.mTvChangeZhangHao = Utils.castView(view, R.id.tv_change_zhang_hao, "field 'mTvChangeZhangHao'", TextView.class);
        mChangeZhangHaoView = view;
        // Drops rapid repeat clicks so a double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mEdtCashNum = Utils.findRequiredViewAsType(source, R.id.edt_cash_num, "field 'mEdtCashNum'", EditText.class);
        target.mTvYuE = Utils.findRequiredViewAsType(source, R.id.tv_yu_e, "field 'mTvYuE'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm_take_cash, "field 'mBtnConfirmTakeCash' and method 'onClick'");
        target.mBtnConfirmTakeCash = Utils.castView(view, R.id.btn_confirm_take_cash, "field 'mBtnConfirmTakeCash'", Button.class);
        mConfirmTakeCashView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ke_fu_phone, "field 'mTvKeFuPhone' and method 'onClick'");
        target.mTvKeFuPhone = Utils.castView(view, R.id.tv_ke_fu_phone, "field 'mTvKeFuPhone'", TextView.class);
        mKeFuPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
        target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
        mGoBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
    }

    @Override
    public void unbind() {
        TakeCashActivity target = this.target;
        // A second call fails here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvPic = null;
        target.mTvName = null;
        target.mTvNumber = null;
        target.mTvChangeZhangHao = null;
        target.mEdtCashNum = null;
        target.mTvYuE = null;
        target.mBtnConfirmTakeCash = null;
        target.mTvKeFuPhone = null;
        target.title = null;
        target.go_back = null;
        target.save = null;

        // Detaches listeners through the saved views, because the target's fields were already set
        // to null above.
        mChangeZhangHaoView.setOnClickListener(null);
        mChangeZhangHaoView = null;
        mConfirmTakeCashView.setOnClickListener(null);
        mConfirmTakeCashView = null;
        mKeFuPhoneView.setOnClickListener(null);
        mKeFuPhoneView = null;
        mGoBackView.setOnClickListener(null);
        mGoBackView = null;
    }
}
