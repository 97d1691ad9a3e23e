/*
 * Connects GetDreamActivity to its layout by finding six views by id under a root view and casting
 * them into the activity's fields. The address field, the back button and the confirm button also
 * get debounced click listeners that all forward to the activity's onClick. unbind reverses this
 * by clearing the fields and listeners, and it works once per binding.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye._0buy.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class GetDreamActivity_ViewBinding implements Unbinder {
  private GetDreamActivity target;

  /**
   * Kept only so unbind can remove the listener; backView and selectAddressView serve the same
   * purpose.
   */
  private View confirmView;

  private View backView;

  private View selectAddressView;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set, as
   * onCreate does before ButterKnife.bind.
   */
  public GetDreamActivity_ViewBinding(GetDreamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GetDreamActivity_ViewBinding(final GetDreamActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the exception Utils throws when the id is absent
    // or the view has another type.
    target.et_product_name = Utils.findRequiredViewAsType(source, R.id.et_product_name, "field 'et_product_name'", EditText.class);
    target.et_product_price = Utils.findRequiredViewAsType(source, R.id.et_product_price, "field 'et_product_price'", EditText.class);
    target.et_product_save_money = Utils.findRequiredViewAsType(source, R.id.et_product_save_money, "field 'et_product_save_money'", EditText.class);
    target.et_product_month = Utils.findRequiredViewAsType(source, R.id.et_product_month, "field 'et_product_month'", TextView.class);
    // The address view is both a field and a click target, so it is found once and then cast into
    // the field.
    view = Utils.findRequiredView(source, R.id.tv_select_address, "field 'tv_select_address' and method 'onClick'");
    target.tv_select_address = Utils.castView(view, R.id.tv_select_address, "field 'tv_select_address'", TextView.class);
    selectAddressView = view;
    // DebouncingOnClickListener ignores taps that follow too closely on an earlier one, which
    // guards confirm against rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_common_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    GetDreamActivity target = this.target;
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_product_name = null;
    target.et_product_price = null;
    target.et_product_save_money = null;
    target.et_product_month = null;
    target.tv_select_address = null;
    target.tv_common_title = null;

    selectAddressView.setOnClickListener(null);
    selectAddressView = null;
    backView.setOnClickListener(null);
    backView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
