/*
 * Wires TuiHuoFragment's views. The constructor looks up each bound id in the inflated layout,
 * stores the typed views in the fragment's fields, and routes clicks on the phone and submit views
 * to the fragment's single onClick. unbind reverses all of this and may be called only once.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class TuiHuoFragment_ViewBinding implements Unbinder {
  private TuiHuoFragment target;

  /**
   * The views that carry click listeners are kept so that unbind can detach those listeners later.
   */
  private View keFuPhoneClickView;

  private View tiJiaoClickView;

  public TuiHuoFragment_ViewBinding(final TuiHuoFragment target, View source) {
    this.target = target;

    View view;
    target.mEdtReason = Utils.findRequiredViewAsType(source, R.id.edt_reason, "field 'mEdtReason'", EditText.class);
    target.mEdtMoney = Utils.findRequiredViewAsType(source, R.id.edt_money, "field 'mEdtMoney'", EditText.class);
    // findRequiredView throws an exception naming the field when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.tv_ke_fu_phone, "field 'mTvKeFuPhone' and method 'onClick'");
    target.mTvKeFuPhone = Utils.castView(view, R.id.tv_ke_fu_phone, "field 'mTvKeFuPhone'", TextView.class);
    keFuPhoneClickView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onClick, which tells
    // the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ti_jiao, "field 'mTvTiJiao' and method 'onClick'");
    target.mTvTiJiao = Utils.castView(view, R.id.tv_ti_jiao, "field 'mTvTiJiao'", TextView.class);
    tiJiaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvZuiDuo = Utils.findRequiredViewAsType(source, R.id.tv_zui_duo, "field 'mTvZuiDuo'", TextView.class);
  }

  @Override
  public void unbind() {
    TuiHuoFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtReason = null;
    target.mEdtMoney = null;
    target.mTvKeFuPhone = null;
    target.mTvTiJiao = null;
    target.mTvZuiDuo = null;

    keFuPhoneClickView.setOnClickListener(null);
    keFuPhoneClickView = null;
    tiJiaoClickView.setOnClickListener(null);
    tiJiaoClickView = null;
  }
}
