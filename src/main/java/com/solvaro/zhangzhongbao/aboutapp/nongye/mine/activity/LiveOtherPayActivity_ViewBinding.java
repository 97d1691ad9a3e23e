/*
 * Binds LiveOtherPayActivity's nine view fields to the layout and attaches debounced click
 * listeners to five views. Every listener forwards to the activity's single onClick, which
 * switches on the view id. The back arrow and the city label are both fields and click targets, so
 * each is looked up once and then cast. The other three click targets are held only in this class.
 * unbind nulls every field, detaches all five listeners, and throws if it is run twice.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class LiveOtherPayActivity_ViewBinding implements Unbinder {
  private LiveOtherPayActivity target;

  private View view7f090384;

  private View view7f090a38;

  private View view7f0907bc;

  private View view7f0900e2;

  private View view7f09011b;

  public LiveOtherPayActivity_ViewBinding(LiveOtherPayActivity target) {
    // This form binds against the window's decor view, so it only works after the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  public LiveOtherPayActivity_ViewBinding(final LiveOtherPayActivity target, View source) {
    this.target = target;

    View view;
    // For a view that is both a field and a click target, findRequiredView finds it once and
    // castView checks its type. The description string names both uses in any failure message.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'iv_common_back' and method 'onClick'");
    target.iv_common_back = Utils.castView(view, R.id.iv_common_back, "field 'iv_common_back'", ImageView.class);
    view7f090384 = view;
    // ButterKnife's debouncing listener ignores further taps until it re-enables itself on the
    // main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_pay_type = Utils.findRequiredViewAsType(source, R.id.iv_pay_type, "field 'iv_pay_type'", ImageView.class);
    target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_loc_city, "field 'tv_loc_city' and method 'onClick'");
    target.tv_loc_city = Utils.castView(view, R.id.tv_loc_city, "field 'tv_loc_city'", TextView.class);
    view7f090a38 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_select_address = Utils.findRequiredViewAsType(source, R.id.tv_select_address, "field 'tv_select_address'", TextView.class);
    target.et_input_id = Utils.findRequiredViewAsType(source, R.id.et_input_id, "field 'et_input_id'", EditText.class);
    target.iv_checked_first = Utils.findRequiredViewAsType(source, R.id.iv_checked_first, "field 'iv_checked_first'", ImageView.class);
    target.iv_checked_second = Utils.findRequiredViewAsType(source, R.id.iv_checked_second, "field 'iv_checked_second'", ImageView.class);
    target.cb_check_and_argee = Utils.findRequiredViewAsType(source, R.id.cb_check_and_argee, "field 'cb_check_and_argee'", CheckBox.class);
    // The unit row, the pay button and the agreement link have no field on the activity. Their
    // View is kept only here so that unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.rl_select_pay_address, "method 'onClick'");
    view7f0907bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_check_pay, "method 'onClick'");
    view7f0900e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_contract, "method 'onClick'");
    view7f09011b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiveOtherPayActivity target = this.target;
    // The cleared target marks the binding as released, so a repeated unbind throws instead of
    // nulling twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_common_back = null;
    target.iv_pay_type = null;
    target.tv_pay_type = null;
    target.tv_loc_city = null;
    target.tv_select_address = null;
    target.et_input_id = null;
    target.iv_checked_first = null;
    target.iv_checked_second = null;
    target.cb_check_and_argee = null;

    // Every listener is removed before its view reference is dropped, because these fields are the
    // only handles this class keeps on the five click targets.
    view7f090384.setOnClickListener(null);
    view7f090384 = null;
    view7f090a38.setOnClickListener(null);
    view7f090a38 = null;
    view7f0907bc.setOnClickListener(null);
    view7f0907bc = null;
    view7f0900e2.setOnClickListener(null);
    view7f0900e2 = null;
    view7f09011b.setOnClickListener(null);
    view7f09011b = null;
  }
}
