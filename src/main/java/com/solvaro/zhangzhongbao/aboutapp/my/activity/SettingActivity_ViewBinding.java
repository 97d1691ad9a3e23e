/*
 * Connects SettingActivity to its layout: each annotated field is filled from the view tree, and
 * every clickable row or button is wired to the activity's single onClick. Each clickable view is
 * also kept in a field of this class, so that unbind can detach its listener and drop both the
 * activity's view references and its own. Binding happens in the constructor, and unbind undoes it
 * exactly once.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and this null also acts as the guard against a second unbind.
   */
  private SettingActivity target;

  /**
   * These views are kept only so that unbind can remove the click listener from each one.
   */
  private View yongHuXieYiView;

  private View changJianWenTiView;

  private View huanYingJieMianView;

  private View llCleanCacheView;

  private View llAboutUsView;

  private View yiJianFanKuiView;

  private View btnLoginOutView;

  private View zhangHaoGuanLiView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the root, so it must run after setContentView, or the
    // lookups below cannot find the views.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string is used in that
    // error message.
    view = Utils.findRequiredView(source, R.id.tv_yong_hu_xie_yi, "field 'mTvYongHuXieYi' and method 'onClick'");
    // castView checks that the view is a TextView before assigning it, and fails with the same
    // kind of message if it is not.
    target.mTvYongHuXieYi = Utils.castView(view, R.id.tv_yong_hu_xie_yi, "field 'mTvYongHuXieYi'", TextView.class);
    yongHuXieYiView = view;
    // DebouncingOnClickListener drops rapid repeat taps before they reach the activity, and passes
    // the tapped view on so that onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chang_jian_wen_ti, "field 'mTvChangJianWenTi' and method 'onClick'");
    target.mTvChangJianWenTi = Utils.castView(view, R.id.tv_chang_jian_wen_ti, "field 'mTvChangJianWenTi'", TextView.class);
    changJianWenTiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_huan_ying_jie_mian, "field 'mTvHuanYingJieMian' and method 'onClick'");
    target.mTvHuanYingJieMian = Utils.castView(view, R.id.tv_huan_ying_jie_mian, "field 'mTvHuanYingJieMian'", TextView.class);
    huanYingJieMianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cache label is bound as a field only and gets no click listener.
    target.mTvCacheNum = Utils.findRequiredViewAsType(source, R.id.tv_cache_num, "field 'mTvCacheNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_clean_cache, "field 'mLlCleanCache' and method 'onClick'");
    target.mLlCleanCache = Utils.castView(view, R.id.ll_clean_cache, "field 'mLlCleanCache'", LinearLayout.class);
    llCleanCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The version label is likewise bound without a listener, and is later filled by the version
    // request.
    target.mTvBanBen = Utils.findRequiredViewAsType(source, R.id.tv_ban_ben, "field 'mTvBanBen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_about_us, "field 'mLlAboutUs' and method 'onClick'");
    target.mLlAboutUs = Utils.castView(view, R.id.ll_about_us, "field 'mLlAboutUs'", LinearLayout.class);
    llAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yi_jian_fan_kui, "field 'mTvYiJianFanKui' and method 'onClick'");
    target.mTvYiJianFanKui = Utils.castView(view, R.id.tv_yi_jian_fan_kui, "field 'mTvYiJianFanKui'", TextView.class);
    yiJianFanKuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_out, "field 'mBtnLoginOut' and method 'onClick'");
    target.mBtnLoginOut = Utils.castView(view, R.id.btn_login_out, "field 'mBtnLoginOut'", Button.class);
    btnLoginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This row is bound for clicks only and has no matching field in the activity.
    view = Utils.findRequiredView(source, R.id.tv_zhang_hao_guan_li, "method 'onClick'");
    zhangHaoGuanLiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be collected once the activity is gone.
    target.mTvYongHuXieYi = null;
    target.mTvChangJianWenTi = null;
    target.mTvHuanYingJieMian = null;
    target.mTvCacheNum = null;
    target.mLlCleanCache = null;
    target.mTvBanBen = null;
    target.mLlAboutUs = null;
    target.mTvYiJianFanKui = null;
    target.mBtnLoginOut = null;

    // Each listener is detached before its reference is dropped, so the views no longer point back
    // to the activity.
    yongHuXieYiView.setOnClickListener(null);
    yongHuXieYiView = null;
    changJianWenTiView.setOnClickListener(null);
    changJianWenTiView = null;
    huanYingJieMianView.setOnClickListener(null);
    huanYingJieMianView = null;
    llCleanCacheView.setOnClickListener(null);
    llCleanCacheView = null;
    llAboutUsView.setOnClickListener(null);
    llAboutUsView = null;
    yiJianFanKuiView.setOnClickListener(null);
    yiJianFanKuiView = null;
    btnLoginOutView.setOnClickListener(null);
    btnLoginOutView = null;
    zhangHaoGuanLiView.setOnClickListener(null);
    zhangHaoGuanLiView = null;
  }
}
