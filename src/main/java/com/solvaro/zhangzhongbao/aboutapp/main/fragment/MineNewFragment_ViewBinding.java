/*
 * Wires an inflated layout to MineNewFragment, writing found views into its fields and sending
 * clicks on many of them to its single onClick(View). The constructor looks up every id in source,
 * casts it to the field's type where a field exists, and attaches a debouncing click listener to
 * each clickable view. It also keeps its own reference to each clickable view, so unbind can later
 * detach those listeners. unbind must be called once after construction: it clears the target's
 * fields, removes the listeners and drops the target, and a second call throws.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solvaro.zhangzhongbao.R;

public class MineNewFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are written; it is set to null by unbind, and that null is how a
   * repeated unbind is detected.
   */
  private MineNewFragment target;

  /**
   * These 21 fields hold every view that gets a click listener, including the 12 that have no
   * matching field on the target. They exist only so unbind can remove each listener.
   */
  private View ivNoticeView;
  private View personalIconView;
  private View personalNameView;
  private View ivSettingView;
  private View personalInfoView;
  private View mineSalesmanLayoutView;
  private View mineInvitecodeLayoutView;
  private View mineWantshopLayoutView;
  private View minePendingorderLayoutView;
  private View mineAllOrderLayoutView;
  private View mineCollectionLayoutView;
  private View mineRecommendLayoutView;
  private View contactUsLayoutView;
  private View refundsHuanglangView;
  private View abountUsLayoutView;
  private View shopCarView;
  private View couponView;
  private View mingWalletView;
  private View mineFootmarkView;
  private View refundsOriginpriceView;
  private View mineExhOrderLayoutView;

  @UiThread
  public MineNewFragment_ViewBinding(final MineNewFragment target, View source) {
    this.target = target;

    // A scratch variable, reused for each clickable view in turn, between its lookup, its cast,
    // its stored reference and its listener.
    View view;
    // The description string names the field and method, and appears only in the error raised when
    // the id is missing or the cast fails.
    target.app_version = Utils.findRequiredViewAsType(source, R.id.app_version, "field 'app_version'", TextView.class);
    // Clickable views that have a field are first found as a plain View and then cast, so the same
    // object is stored both on the target and in ivNoticeView for unbind.
    view = Utils.findRequiredView(source, R.id.iv_notice, "field 'iv_notice' and method 'onClick'");
    target.iv_notice = Utils.castView(view, R.id.iv_notice, "field 'iv_notice'", ImageView.class);
    ivNoticeView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending,
    // so a rapid double tap reaches onClick once. Every listener here calls the same
    // target.onClick, which must tell the sources apart by clickedView's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_icon, "field 'personal_icon' and method 'onClick'");
    target.personal_icon = Utils.castView(view, R.id.personal_icon, "field 'personal_icon'", ImageView.class);
    personalIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_name, "field 'personal_name' and method 'onClick'");
    target.personal_name = Utils.castView(view, R.id.personal_name, "field 'personal_name'", TextView.class);
    personalNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and cast in
    // one step. The field name mrefresh differs from its id, refresh, so searching by one name
    // will not find the other.
    target.mrefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mrefresh'", PullToRefreshScrollView.class);
    target.saleman_img = Utils.findRequiredViewAsType(source, R.id.saleman_img, "field 'saleman_img'", ImageView.class);
    target.personal_bg_image = Utils.findRequiredViewAsType(source, R.id.personal_bg_image, "field 'personal_bg_image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'iv_setting' and method 'onClick'");
    target.iv_setting = Utils.castView(view, R.id.iv_setting, "field 'iv_setting'", ImageView.class);
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_info, "field 'personal_info' and method 'onClick'");
    target.personal_info = Utils.castView(view, R.id.personal_info, "field 'personal_info'", TextView.class);
    personalInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // sex_icon sits between two clickable views but has no listener, so nothing is stored for it
    // in this binding.
    target.sex_icon = Utils.findRequiredViewAsType(source, R.id.sex_icon, "field 'sex_icon'", ImageView.class);
    // The three mine_*_layout rows here are cast to RelativeLayout; changing their container type
    // in the layout without changing the field type makes this cast fail at bind time.
    view = Utils.findRequiredView(source, R.id.mine_salesman_layout, "field 'mine_salesman_layout' and method 'onClick'");
    target.mine_salesman_layout = Utils.castView(view, R.id.mine_salesman_layout, "field 'mine_salesman_layout'", RelativeLayout.class);
    mineSalesmanLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_invitecode_layout, "field 'mine_invitecode_layout' and method 'onClick'");
    target.mine_invitecode_layout = Utils.castView(view, R.id.mine_invitecode_layout, "field 'mine_invitecode_layout'", RelativeLayout.class);
    mineInvitecodeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_wantshop_layout, "field 'mine_wantshop_layout' and method 'onClick'");
    target.mine_wantshop_layout = Utils.castView(view, R.id.mine_wantshop_layout, "field 'mine_wantshop_layout'", RelativeLayout.class);
    mineWantshopLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // view2 is kept as a plain View, so no cast is done and any view type with that id is
    // accepted.
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.tv_mine_month = Utils.findRequiredViewAsType(source, R.id.tv_mine_month, "field 'tv_mine_month'", TextView.class);
    target.tv_mine_allrecord = Utils.findRequiredViewAsType(source, R.id.tv_mine_allrecord, "field 'tv_mine_allrecord'", TextView.class);
    target.mine_invitecede_yv = Utils.findRequiredViewAsType(source, R.id.mine_invitecede_yv, "field 'mine_invitecede_yv'", TextView.class);
    target.ly_shouyi = Utils.findRequiredViewAsType(source, R.id.ly_shouyi, "field 'ly_shouyi'", LinearLayout.class);
    target.ly_vip = Utils.findRequiredViewAsType(source, R.id.ly_vip, "field 'ly_vip'", LinearLayout.class);
    target.tv_hld_class_name = Utils.findRequiredViewAsType(source, R.id.tv_hld_class_name, "field 'tv_hld_class_name'", TextView.class);
    target.hld_class_money = Utils.findRequiredViewAsType(source, R.id.hld_class_money, "field 'hld_class_money'", TextView.class);
    // Unlike the RelativeLayout rows above, this row is cast to LinearLayout, and the layout must
    // match.
    view = Utils.findRequiredView(source, R.id.mine_pendingorder_layout, "field 'mine_pendingorder_layout' and method 'onClick'");
    target.mine_pendingorder_layout = Utils.castView(view, R.id.mine_pendingorder_layout, "field 'mine_pendingorder_layout'", LinearLayout.class);
    minePendingorderLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv_pendingorder_count = Utils.findRequiredViewAsType(source, R.id.tv_pendingorder_count, "field 'tv_pendingorder_count'", TextView.class);
    // From here to the end, the 12 views have no field on the target. Only this binding references
    // them, and only so their listeners can be removed.
    view = Utils.findRequiredView(source, R.id.mine_all_order_layout, "method 'onClick'");
    mineAllOrderLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_collection_layout, "method 'onClick'");
    mineCollectionLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_recommend_layout, "method 'onClick'");
    mineRecommendLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_Us_layout, "method 'onClick'");
    contactUsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.refunds_huanglang, "method 'onClick'");
    refundsHuanglangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.abount_Us_layout, "method 'onClick'");
    abountUsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_car, "method 'onClick'");
    shopCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon, "method 'onClick'");
    couponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ming_wallet, "method 'onClick'");
    mingWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_footmark, "method 'onClick'");
    mineFootmarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.refunds_originprice, "method 'onClick'");
    refundsOriginpriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The last clickable view. Adding a clickable view means adding a field here, a lookup with a
    // listener, and a matching removal in unbind.
    view = Utils.findRequiredView(source, R.id.mine_exh_order_layout, "method 'onClick'");
    mineExhOrderLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineNewFragment target = this.target;
    // A second call finds target already null and throws, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any work is done, so even if a later step throws, this binding
    // no longer points at the fragment.
    this.target = null;

    // The 23 target fields set in the constructor are nulled: 9 clickable and 14 display-only.
    // This keeps the fragment from holding views after its view hierarchy is gone. The 12 views
    // without fields are not listed here.
    target.app_version = null;
    target.iv_notice = null;
    target.personal_icon = null;
    target.personal_name = null;
    target.mrefresh = null;
    target.saleman_img = null;
    target.personal_bg_image = null;
    target.iv_setting = null;
    target.personal_info = null;
    target.sex_icon = null;
    target.mine_salesman_layout = null;
    target.mine_invitecode_layout = null;
    target.mine_wantshop_layout = null;
    target.view2 = null;
    target.tv_mine_month = null;
    target.tv_mine_allrecord = null;
    target.mine_invitecede_yv = null;
    target.ly_shouyi = null;
    target.ly_vip = null;
    target.tv_hld_class_name = null;
    target.hld_class_money = null;
    target.mine_pendingorder_layout = null;
    target.tv_pendingorder_count = null;

    // Each anonymous listener captures target, so it is detached before the view reference is
    // dropped. A view left with its listener would keep the fragment reachable. Every one of the
    // 21 views set in the constructor must appear in this block, or a null-listener call is
    // skipped for it.
    ivNoticeView.setOnClickListener(null);
    ivNoticeView = null;
    personalIconView.setOnClickListener(null);
    personalIconView = null;
    personalNameView.setOnClickListener(null);
    personalNameView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    personalInfoView.setOnClickListener(null);
    personalInfoView = null;
    mineSalesmanLayoutView.setOnClickListener(null);
    mineSalesmanLayoutView = null;
    mineInvitecodeLayoutView.setOnClickListener(null);
    mineInvitecodeLayoutView = null;
    mineWantshopLayoutView.setOnClickListener(null);
    mineWantshopLayoutView = null;
    minePendingorderLayoutView.setOnClickListener(null);
    minePendingorderLayoutView = null;
    mineAllOrderLayoutView.setOnClickListener(null);
    mineAllOrderLayoutView = null;
    mineCollectionLayoutView.setOnClickListener(null);
    mineCollectionLayoutView = null;
    mineRecommendLayoutView.setOnClickListener(null);
    mineRecommendLayoutView = null;
    contactUsLayoutView.setOnClickListener(null);
    contactUsLayoutView = null;
    refundsHuanglangView.setOnClickListener(null);
    refundsHuanglangView = null;
    abountUsLayoutView.setOnClickListener(null);
    abountUsLayoutView = null;
    shopCarView.setOnClickListener(null);
    shopCarView = null;
    couponView.setOnClickListener(null);
    couponView = null;
    mingWalletView.setOnClickListener(null);
    mingWalletView = null;
    mineFootmarkView.setOnClickListener(null);
    mineFootmarkView = null;
    refundsOriginpriceView.setOnClickListener(null);
    refundsOriginpriceView = null;
    // The final pair matches the last lookup in the constructor. After this, the binding holds no
    // views and cannot be reused.
    mineExhOrderLayoutView.setOnClickListener(null);
    mineExhOrderLayoutView = null;
  }
}
