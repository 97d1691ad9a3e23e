/*
 * Connects PaymentActivity's views to its fields and sends clicks on seven of them to
 * target.onClick(View). The constructor looks up each view by id under the source root and assigns
 * the typed ones to the activity. For every clickable view it keeps the view in a private field
 * and gives it its own debouncing listener. unbind() reverses this, clearing the activity's bound
 * fields and then removing and forgetting the seven listeners, and it may run only once. Every
 * assignment writes the activity's fields directly, so those fields must not be private.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

/**
 * 选择付款方式页面（written by hand in the style of the generated bindings: the app has none for PaymentActivity）
 */
public class PaymentActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind(), which is how a repeated unbind is detected.
     */
    private PaymentActivity target;
    /**
     * These seven fields hold the clickable views only so unbind() can take their listeners off.
     * ly_inmoney_offline and go_back have no field on the activity, so this class is the only
     * place keeping them.
     */
    private View viewIvAccountCheck;
    private View viewIvWechatCheck;
    private View viewIvZhifubaoCheck;
    private View viewIvBankcardCheck;
    private View viewLyInmoneyOffline;
    private View viewGoBack;
    private View viewBtnConfirmPay;

    /**
     * Searches from the window's decor view, so call it only after setContentView; any required id
     * missing from that tree throws at once.
     */
    public PaymentActivity_ViewBinding(PaymentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType throws if the id is absent or the view is of another class,
        // so every id here must exist in the layout with the type given.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
        target.rl_wechat = Utils.findRequiredViewAsType(source, R.id.rl_wechat, "field 'rl_wechat'", RelativeLayout.class);
        target.rl_alipay = Utils.findRequiredViewAsType(source, R.id.rl_alipay, "field 'rl_alipay'", RelativeLayout.class);
        target.rl_yue = Utils.findRequiredViewAsType(source, R.id.rl_yue, "field 'rl_yue'", RelativeLayout.class);
        target.rl_bankpay = Utils.findRequiredViewAsType(source, R.id.rl_bankpay, "field 'rl_bankpay'", RelativeLayout.class);
        // Clickable views are fetched with findRequiredView and then cast, so the same View object
        // is both stored on the activity and kept here for unbind.
        view = Utils.findRequiredView(source, R.id.btn_confirm_pay, "field 'btn_confirm_pay' and method 'onClick'");
        target.btn_confirm_pay = Utils.castView(view, R.id.btn_confirm_pay, "field 'btn_confirm_pay'", Button.class);
        viewBtnConfirmPay = view;
        // Each clickable view gets its own listener instance, but all of them call the same
        // target.onClick, which must tell the views apart by id. Debouncing drops a second tap
        // that comes before the main thread resets it, so a quick double tap on confirm runs
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_account_check, "field 'iv_account_check' and method 'onClick'");
        target.iv_account_check = Utils.castView(view, R.id.iv_account_check, "field 'iv_account_check'", ImageView.class);
        viewIvAccountCheck = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These views are bound without listeners here.
        target.cb_account_score_check = Utils.findRequiredViewAsType(source, R.id.cb_account_score_check, "field 'cb_account_score_check'", CheckBox.class);
        target.tv_account_money = Utils.findRequiredViewAsType(source, R.id.tv_account_money, "field 'tv_account_money'", TextView.class);
        target.tv_integral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tv_integral'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_score_money = Utils.findRequiredViewAsType(source, R.id.tv_score_money, "field 'tv_score_money'", TextView.class);
        target.tv_yue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tv_yue'", TextView.class);
        target.tv_zhifubao = Utils.findRequiredViewAsType(source, R.id.tv_zhifubao, "field 'tv_zhifubao'", TextView.class);
        target.tv_bank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tv_bank'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_zhifubao_check, "field 'iv_zhifubao_check' and method 'onClick'");
        target.iv_zhifubao_check = Utils.castView(view, R.id.iv_zhifubao_check, "field 'iv_zhifubao_check'", ImageView.class);
        viewIvZhifubaoCheck = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_wechat_check, "field 'iv_wechat_check' and method 'onClick'");
        target.iv_wechat_check = Utils.castView(view, R.id.iv_wechat_check, "field 'iv_wechat_check'", ImageView.class);
        viewIvWechatCheck = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_bankcard_check, "field 'iv_bankcard_check' and method 'onClick'");
        target.iv_bankcard_check = Utils.castView(view, R.id.iv_bankcard_check, "field 'iv_bankcard_check'", ImageView.class);
        viewIvBankcardCheck = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // iv_inmoney_pay_offline is bound as a field only, while the click listener goes on
        // ly_inmoney_offline, bound further down.
        target.iv_inmoney_pay_offline = Utils.findRequiredViewAsType(source, R.id.iv_inmoney_pay_offline, "field 'iv_inmoney_pay_offline'", ImageView.class);
        target.ll_bottom_hint = Utils.findRequiredViewAsType(source, R.id.ll_bottom_hint, "field 'll_bottom_hint'", LinearLayout.class);
        target.ll_layout_offline_pay = Utils.findRequiredViewAsType(source, R.id.ll_layout_offline_pay, "field 'll_layout_offline_pay'", LinearLayout.class);
        target.ll_score_parent = Utils.findRequiredViewAsType(source, R.id.ll_score_parent, "field 'll_score_parent'", LinearLayout.class);
        target.tv_holder_yuan = Utils.findRequiredViewAsType(source, R.id.tv_holder_yuan, "field 'tv_holder_yuan'", TextView.class);
        target.rl_top_merchant = Utils.findRequiredViewAsType(source, R.id.rl_top_merchant, "field 'rl_top_merchant'", RelativeLayout.class);
        // ly_inmoney_offline and go_back are looked up for their clicks only; no activity field
        // receives them.
        view = Utils.findRequiredView(source, R.id.ly_inmoney_offline, "method 'onClick'");
        viewLyInmoneyOffline = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.go_back, "method 'onClick'");
        viewGoBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        PaymentActivity target = this.target;
        // A second call finds target null and throws here, before it could call setOnClickListener
        // on view fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's view fields means the activity no longer holds on to the views
        // once it is unbound.
        target.title = null;
        target.et_money = null;
        target.rl_wechat = null;
        target.rl_alipay = null;
        target.rl_yue = null;
        target.rl_bankpay = null;
        target.btn_confirm_pay = null;
        target.iv_account_check = null;
        target.cb_account_score_check = null;
        target.tv_account_money = null;
        target.tv_integral = null;
        target.tv_name = null;
        target.tv_score_money = null;
        target.tv_yue = null;
        target.tv_zhifubao = null;
        target.tv_bank = null;
        target.iv_zhifubao_check = null;
        target.iv_wechat_check = null;
        target.iv_bankcard_check = null;
        target.iv_inmoney_pay_offline = null;
        target.ll_bottom_hint = null;
        target.ll_layout_offline_pay = null;
        target.ll_score_parent = null;
        target.tv_holder_yuan = null;
        target.rl_top_merchant = null;

        // Removing each listener drops the anonymous class that captured target, so the views no
        // longer keep the activity reachable. Each field is nulled only after its listener is off,
        // and that order must be kept.
        viewIvAccountCheck.setOnClickListener(null);
        viewIvAccountCheck = null;
        viewIvWechatCheck.setOnClickListener(null);
        viewIvWechatCheck = null;
        viewIvZhifubaoCheck.setOnClickListener(null);
        viewIvZhifubaoCheck = null;
        viewIvBankcardCheck.setOnClickListener(null);
        viewIvBankcardCheck = null;
        viewLyInmoneyOffline.setOnClickListener(null);
        viewLyInmoneyOffline = null;
        viewGoBack.setOnClickListener(null);
        viewGoBack = null;
        // The order among these pairs does not matter; each pair only has to take the listener off
        // before nulling its field.
        viewBtnConfirmPay.setOnClickListener(null);
        viewBtnConfirmPay = null;
    }
}
