/*
 * Looks up views by resource id inside a root view, stores each in a field of a
 * NewTakeCashActivity, and attaches a click listener to six of them that forwards every click to
 * the activity's single onClick method. A binding is built once through a constructor and later
 * torn down by unbind. The six clickable views are kept in this object so that unbind can detach
 * their listeners. Calling unbind a second time throws.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class NewTakeCashActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null here means the bindings were already cleared.
     */
    private NewTakeCashActivity target;

    /**
     * The six views that got listeners are kept only so unbind can remove those listeners; each is
     * non-null from construction until unbind.
     */
    private View view2131296717;
    private View view2131297149;
    private View view2131297559;
    private View view2131297760;
    private View view2131297301;
    private View view2131297831;

    /**
     * Uses the window's decor view as the root, so the activity's layout must already be set, or
     * the required lookups fail.
     */
    public NewTakeCashActivity_ViewBinding(NewTakeCashActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws IllegalStateException naming the quoted field if the id is
     * absent from source or the view has the wrong type, so the layout must contain every id used
     * below.
     */
    public NewTakeCashActivity_ViewBinding(final NewTakeCashActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // Clickable views are found untyped first so that the same View object can be cast into
        // the field, stored for unbind and given the listener.
        view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
        target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
        view2131296717 = view;
        // A debouncing listener ignores further clicks that arrive before it re-enables itself, so
        // a rapid double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six listeners call the same onClick, which has to tell the views apart by
                // the id of p0.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
        target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
        view2131297149 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without a listener are fetched and cast in one step and are not kept in this
        // object.
        target.iv_newtack_img = Utils.findRequiredViewAsType(source, R.id.iv_newtack_img, "field 'iv_newtack_img'", ImageView.class);
        target.tv_newtack_number = Utils.findRequiredViewAsType(source, R.id.tv_newtack_number, "field 'tv_newtack_number'", TextView.class);
        target.ed_newtack_balance = Utils.findRequiredViewAsType(source, R.id.ed_newtack_balance, "field 'ed_newtack_balance'", EditText.class);
        target.tv_newtack_yue = Utils.findRequiredViewAsType(source, R.id.tv_newtack_yue, "field 'tv_newtack_yue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_newtack_allout, "field 'tv_newtack_allout' and method 'onClick'");
        target.tv_newtack_allout = Utils.castView(view, R.id.tv_newtack_allout, "field 'tv_newtack_allout'", TextView.class);
        view2131297559 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_newtack_okout, "field 'tv_newtack_okout' and method 'onClick'");
        target.tv_newtack_okout = Utils.castView(view, R.id.tv_newtack_okout, "field 'tv_newtack_okout'", TextView.class);
        view2131297760 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_newtack_zhanghu, "field 'ly_newtack_zhanghu' and method 'onClick'");
        target.ly_newtack_zhanghu = Utils.castView(view, R.id.ly_newtack_zhanghu, "field 'ly_newtack_zhanghu'", LinearLayout.class);
        view2131297301 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ly_newtack_zu = Utils.findRequiredViewAsType(source, R.id.ly_newtack_zu, "field 'ly_newtack_zu'", LinearLayout.class);
        target.tv_addlist = Utils.findRequiredViewAsType(source, R.id.tv_addlist, "field 'tv_addlist'", TextView.class);

        target.tv_withdraw_title= Utils.findRequiredViewAsType(source, R.id.tv_withdraw_title, "field 'tv_withdraw_title'", TextView.class);
        target.tv_ablancepaid_xiaoyu= Utils.findRequiredViewAsType(source, R.id.tv_ablancepaid_xiaoyu, "field 'tv_ablancepaid_xiaoyu'", TextView.class);
        target.ll_select_to_bill = Utils.findRequiredViewAsType(source, R.id.ll_select_to_bill, "field 'll_select_to_bill'", LinearLayout.class);//提取即时到账
        target.tv_hint_immediately  = Utils.findRequiredViewAsType(source, R.id.tv_hint_immediately, "field 'tv_hint_immediately'", TextView.class);//即时到账文本
        // The check image is the sixth and last view wired to onClick; it follows the same find,
        // cast, store and listen order as the others.
        view = Utils.findRequiredView(source, R.id.iv_check_immediately, "field 'iv_check_immediately' and method 'onClick'");
        target.iv_check_immediately = Utils.castView(view, R.id.iv_check_immediately, "field 'iv_check_immediately'", ImageView.class);//即时到账勾选框
        view2131297831 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // From here to the end, the views are bound without listeners; none of them is stored in
        // this object.
        target.ll_cost_charge_fee= Utils.findRequiredViewAsType(source, R.id.ll_cost_charge_fee, "field 'll_cost_charge_fee'", LinearLayout.class);//费用
        target.rl_attent= Utils.findRequiredViewAsType(source, R.id.rl_attent, "field 'rl_attent'", RelativeLayout.class);
        target.tv_withdraw_money = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_money, "field 'tv_withdraw_money'", TextView.class);//金额
        target.tv_withdraw_charge = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_charge, "field 'tv_withdraw_charge'", TextView.class);
    }

    /**
     * Reverses the constructor: clears every field it set on the activity, then strips the
     * listeners.
     */
    @Override
    public void unbind() {
        NewTakeCashActivity target = this.target;
        // A second unbind, or one after the target was cleared, fails loudly here instead of
        // dereferencing the null views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so even if a later step throws, a repeat call
        // still hits the guard above.
        this.target = null;

        // After these assignments the activity holds no references to the views, so any code in it
        // that reads these fields afterwards gets null.
        target.title = null;
        target.go_back = null;
        target.save = null;
        target.iv_newtack_img = null;
        target.tv_newtack_number = null;
        target.ed_newtack_balance = null;
        target.tv_newtack_yue = null;
        target.tv_newtack_allout = null;
        target.tv_newtack_okout = null;
        target.ly_newtack_zhanghu = null;
        target.ly_newtack_zu = null;
        target.tv_addlist = null;
        target.tv_withdraw_title = null;
        target.tv_ablancepaid_xiaoyu = null;
        target.ll_select_to_bill =null;
        target.tv_hint_immediately =null;
        target.iv_check_immediately =null;
        target.ll_cost_charge_fee =null;
        target.rl_attent =null;
        target.tv_withdraw_money = null;
        target.tv_withdraw_charge =null;

        // The listeners capture target, so removing them stops the views from keeping the activity
        // reachable after teardown.
        view2131296717.setOnClickListener(null);
        view2131296717 = null;
        view2131297149.setOnClickListener(null);
        view2131297149 = null;
        view2131297559.setOnClickListener(null);
        view2131297559 = null;
        view2131297760.setOnClickListener(null);
        view2131297760 = null;
        view2131297301.setOnClickListener(null);
        view2131297301 = null;
        view2131297831.setOnClickListener(null);
        view2131297831=null;
    }
}
