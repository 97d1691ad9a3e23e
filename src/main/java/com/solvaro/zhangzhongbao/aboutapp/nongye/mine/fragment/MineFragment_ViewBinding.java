/*
 * Connects a MineFragment to the views of its inflated layout. The constructor looks up each view
 * by id, stores 22 of them in the fragment's fields and sends clicks on 16 of them to the
 * fragment's single onClick method. Each clickable view is also held in a private field here,
 * including six that have no field on the fragment, because unbind needs them to detach the
 * listeners. The constructor runs once after the layout exists, and unbind runs once when the
 * views are dropped; a second unbind throws because the first one nulls target.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Stays set from construction until unbind, which reads it to tell whether the bindings are
     * still live.
     */
    private MineFragment target;

    /**
     * These sixteen references exist only for unbind, which clears each one's click listener. For
     * iv_get_coupon, iv_edit_info, iv_account_money, iv_eye_money, tv_help_center and
     * iv_pay_center they are the only references this class keeps.
     */
    private View viewIvAvatar;
    private View viewTvLoginName;
    private View viewRlScore;
    private View viewIvConvertScoreTag;
    private View viewRlCanUseMoney;
    private View viewTvVersionNum;
    private View viewTvAccountMoney;
    private View viewRlFreezeMoney;
    private View viewIvEquityBanner;
    private View viewIvNotice;
    private View viewIvGetCoupon;
    private View viewIvEditInfo;
    private View viewIvAccountMoney;
    private View viewIvEyeMoney;
    private View viewTvHelpCenter;
    private View viewIvPayCenter;

    /**
     * source is the root to search under. Every lookup is required: if an id is missing, or a
     * view's type differs from its field, ButterKnife throws an IllegalStateException whose
     * message includes the quoted description. One absent view therefore stops the whole binding.
     */
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        View view;
        // A clickable view that also has a fragment field takes three steps: it is looked up once,
        // cast into the field, then kept here for its listener. The description names both the
        // field and the method, so a lookup failure says which binding asked for it.
        view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar' and method 'onClick'");
        target.iv_avatar = Utils.castView(view, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
        viewIvAvatar = view;
        // All sixteen listeners call the same target.onClick with the clicked view, so that view
        // is the only thing telling the handler which control was pressed.
        // DebouncingOnClickListener drops a click that arrives before the main thread has run the
        // reset posted by the previous debounced click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_name, "field 'tv_login_name' and method 'onClick'");
        target.tv_login_name = Utils.castView(view, R.id.tv_login_name, "field 'tv_login_name'", TextView.class);
        viewTvLoginName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_score, "field 'rl_score' and method 'onClick'");
        target.rl_score = Utils.castView(view, R.id.rl_score, "field 'rl_score'", RelativeLayout.class);
        viewRlScore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // A view that is read but never clicked uses findRequiredViewAsType, which does the lookup
        // and the cast in one call. It gets no listener, so it needs no private reference.
        target.ll_login_view = Utils.findRequiredViewAsType(source, R.id.ll_login_view, "field 'll_login_view'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_convert_score_tag, "field 'iv_convert_score_tag' and method 'onClick'");
        target.iv_convert_score_tag = Utils.castView(view, R.id.iv_convert_score_tag, "field 'iv_convert_score_tag'", ImageView.class);
        viewIvConvertScoreTag = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_use_money = Utils.findRequiredViewAsType(source, R.id.tv_use_money, "field 'tv_use_money'", TextView.class);
        target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
        target.iv_withdraw_tag = Utils.findRequiredViewAsType(source, R.id.iv_withdraw_tag, "field 'iv_withdraw_tag'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_can_use_money, "field 'rl_can_use_money' and method 'onClick'");
        target.rl_can_use_money = Utils.castView(view, R.id.rl_can_use_money, "field 'rl_can_use_money'", RelativeLayout.class);
        viewRlCanUseMoney = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_version_num, "field 'tv_version_num' and method 'onClick'");
        target.tv_version_num = Utils.castView(view, R.id.tv_version_num, "field 'tv_version_num'", TextView.class);
        viewTvVersionNum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_account_money, "field 'tv_account_money' and method 'onClick'");
        target.tv_account_money = Utils.castView(view, R.id.tv_account_money, "field 'tv_account_money'", TextView.class);
        viewTvAccountMoney = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_manage_money = Utils.findRequiredViewAsType(source, R.id.tv_manage_money, "field 'tv_manage_money'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_freeze_money, "field 'rl_freeze_money' and method 'onClick'");
        target.rl_freeze_money = Utils.castView(view, R.id.rl_freeze_money, "field 'rl_freeze_money'", RelativeLayout.class);
        viewRlFreezeMoney = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.iv_identity = Utils.findRequiredViewAsType(source, R.id.iv_identity, "field 'iv_identity'", ImageView.class);
        target.iv_equity_img = Utils.findRequiredViewAsType(source, R.id.iv_equity_img, "field 'iv_equity_img'", ImageView.class);
        target.tv_invite_code = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tv_invite_code'", TextView.class);
        target.rcy_service_tools = Utils.findRequiredViewAsType(source, R.id.rcy_service_tools, "field 'rcy_service_tools'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_equity_banner, "field 'iv_equity_banner' and method 'onClick'");
        target.iv_equity_banner = Utils.castView(view, R.id.iv_equity_banner, "field 'iv_equity_banner'", ImageView.class);
        viewIvEquityBanner = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_notice, "field 'iv_notice' and method 'onClick'");
        target.iv_notice = Utils.castView(view, R.id.iv_notice, "field 'iv_notice'", ImageView.class);
        viewIvNotice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_notice_num = Utils.findRequiredViewAsType(source, R.id.tv_notice_num, "field 'tv_notice_num'", TextView.class);
        target.recyclerHelpCenter = Utils.findRequiredViewAsType(source, R.id.recycler_help_center, "field 'recyclerHelpCenter'", RecyclerView.class);
        target.recyclerMyOrders = Utils.findRequiredViewAsType(source, R.id.recycler_myorders, "field 'recyclerMyOrders'", RecyclerView.class);
        // From here on the views only receive clicks. The description names just the method,
        // nothing is assigned on the fragment, and the private field is the sole handle unbind
        // has.
        view = Utils.findRequiredView(source, R.id.iv_get_coupon, "method 'onClick'");
        viewIvGetCoupon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_edit_info, "method 'onClick'");
        viewIvEditInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_account_money, "method 'onClick'");
        viewIvAccountMoney = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_eye_money, "method 'onClick'");
        viewIvEyeMoney = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_help_center, "method 'onClick'");
        viewTvHelpCenter = view;
        // viewTvHelpCenter was set to view on the line above, so this attaches the listener the
        // same way as for the other fifteen views.
        viewTvHelpCenter.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_pay_center, "method 'onClick'");
        viewIvPayCenter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Copies target to a local before nulling the field, so the fragment's fields can still be
     * cleared through it after this binding has let go.
     */
    @Override
    public void unbind() {
        MineFragment target = this.target;
        // A second call finds target already null and throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these lets the fragment outlive its view hierarchy without holding on to it. Any
        // fragment code that reads these fields after unbind gets null.
        target.iv_avatar = null;
        target.tv_login_name = null;
        target.rl_score = null;
        target.ll_login_view = null;
        target.iv_convert_score_tag = null;
        target.tv_use_money = null;
        target.tv_score = null;
        target.iv_withdraw_tag = null;
        target.rl_can_use_money = null;
        target.tv_version_num = null;
        target.tv_account_money = null;
        target.tv_manage_money = null;
        target.rl_freeze_money = null;
        target.iv_identity = null;
        target.iv_equity_img = null;
        target.tv_invite_code = null;
        target.rcy_service_tools = null;
        target.iv_equity_banner = null;
        target.iv_notice = null;
        target.tv_notice_num = null;
        target.recyclerHelpCenter = null;
        target.recyclerMyOrders = null;

        // Removing each listener releases the anonymous listener objects, which capture target, so
        // the views no longer reach the fragment. The private references are then dropped as well.
        viewIvAvatar.setOnClickListener(null);
        viewIvAvatar = null;
        viewTvLoginName.setOnClickListener(null);
        viewTvLoginName = null;
        viewRlScore.setOnClickListener(null);
        viewRlScore = null;
        viewIvConvertScoreTag.setOnClickListener(null);
        viewIvConvertScoreTag = null;
        viewRlCanUseMoney.setOnClickListener(null);
        viewRlCanUseMoney = null;
        viewTvVersionNum.setOnClickListener(null);
        viewTvVersionNum = null;
        viewTvAccountMoney.setOnClickListener(null);
        viewTvAccountMoney = null;
        viewRlFreezeMoney.setOnClickListener(null);
        viewRlFreezeMoney = null;
        viewIvEquityBanner.setOnClickListener(null);
        viewIvEquityBanner = null;
        viewIvNotice.setOnClickListener(null);
        viewIvNotice = null;
        viewIvGetCoupon.setOnClickListener(null);
        viewIvGetCoupon = null;
        viewIvEditInfo.setOnClickListener(null);
        viewIvEditInfo = null;
        viewIvAccountMoney.setOnClickListener(null);
        viewIvAccountMoney = null;
        viewIvEyeMoney.setOnClickListener(null);
        viewIvEyeMoney = null;
        viewTvHelpCenter.setOnClickListener(null);
        viewTvHelpCenter = null;
        viewIvPayCenter.setOnClickListener(null);
        viewIvPayCenter = null;
    }
}
