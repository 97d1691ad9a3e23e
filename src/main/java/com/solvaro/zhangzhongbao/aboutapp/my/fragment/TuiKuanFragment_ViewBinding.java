/*
 * Connects a TuiKuanFragment to the views of its inflated layout. The constructor looks up eleven
 * views by id and stores them in the fragment's fields. Four of them (the two LinearLayout rows
 * and the tv_ke_fu_phone and tv_ti_jiao texts) forward clicks to the fragment's single onClick
 * method. unbind reverses this once: it clears the fields and detaches the listeners, so the
 * fragment no longer points at views after its layout is gone.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class TuiKuanFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then uses it as the flag that rejects a second unbind.
   */
  private TuiKuanFragment target;

  /**
   * The clickable views are kept here, apart from the fragment's fields, so unbind can still reach
   * them to remove their listeners after it has nulled those fields.
   */
  private View llWeiShouHuoView;

  private View llYiShouHuoView;

  private View tvKeFuPhoneView;

  private View tvTiJiaoView;

  public TuiKuanFragment_ViewBinding(final TuiKuanFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view is not of the
    // requested class. The quoted text only names the field in that error message.
    target.mTvWeiShouHuo = Utils.findRequiredViewAsType(source, R.id.tv_wei_shou_huo, "field 'mTvWeiShouHuo'", TextView.class);
    target.mIvWeiShouHuo = Utils.findRequiredViewAsType(source, R.id.iv_wei_shou_huo, "field 'mIvWeiShouHuo'", ImageView.class);
    // The view is found once as a plain View and then cast, so the same instance fills the field
    // and receives the click listener.
    view = Utils.findRequiredView(source, R.id.ll_wei_shou_huo, "field 'mLlWeiShouHuo' and method 'onClick'");
    target.mLlWeiShouHuo = Utils.castView(view, R.id.ll_wei_shou_huo, "field 'mLlWeiShouHuo'", LinearLayout.class);
    llWeiShouHuoView = view;
    // The debouncing listener drops rapid repeat clicks. All four bound views end in the same
    // target.onClick, which receives the clicked view so it can tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvYiShouHuo = Utils.findRequiredViewAsType(source, R.id.tv_yi_shou_huo, "field 'mTvYiShouHuo'", TextView.class);
    target.mIvYiShouHuo = Utils.findRequiredViewAsType(source, R.id.iv_yi_shou_huo, "field 'mIvYiShouHuo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_yi_shou_huo, "field 'mLlYiShouHuo' and method 'onClick'");
    target.mLlYiShouHuo = Utils.castView(view, R.id.ll_yi_shou_huo, "field 'mLlYiShouHuo'", LinearLayout.class);
    llYiShouHuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mEdtReason = Utils.findRequiredViewAsType(source, R.id.edt_reason, "field 'mEdtReason'", EditText.class);
    target.mEdtMoney = Utils.findRequiredViewAsType(source, R.id.edt_money, "field 'mEdtMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_ke_fu_phone, "field 'mTvKeFuPhone' and method 'onClick'");
    target.mTvKeFuPhone = Utils.castView(view, R.id.tv_ke_fu_phone, "field 'mTvKeFuPhone'", TextView.class);
    tvKeFuPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ti_jiao, "field 'mTvTiJiao' and method 'onClick'");
    target.mTvTiJiao = Utils.castView(view, R.id.tv_ti_jiao, "field 'mTvTiJiao'", TextView.class);
    tvTiJiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvZuiDuo = Utils.findRequiredViewAsType(source, R.id.tv_zui_duo, "field 'mTvZuiDuo'", TextView.class);
  }

  @Override
  public void unbind() {
    TuiKuanFragment target = this.target;
    // A second call finds target already null and throws instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvWeiShouHuo = null;
    target.mIvWeiShouHuo = null;
    target.mLlWeiShouHuo = null;
    target.mTvYiShouHuo = null;
    target.mIvYiShouHuo = null;
    target.mLlYiShouHuo = null;
    target.mEdtReason = null;
    target.mEdtMoney = null;
    target.mTvKeFuPhone = null;
    target.mTvTiJiao = null;
    target.mTvZuiDuo = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views stop
    // referencing the fragment.
    llWeiShouHuoView.setOnClickListener(null);
    llWeiShouHuoView = null;
    llYiShouHuoView.setOnClickListener(null);
    llYiShouHuoView = null;
    tvKeFuPhoneView.setOnClickListener(null);
    tvKeFuPhoneView = null;
    tvTiJiaoView.setOnClickListener(null);
    tvTiJiaoView = null;
  }
}
