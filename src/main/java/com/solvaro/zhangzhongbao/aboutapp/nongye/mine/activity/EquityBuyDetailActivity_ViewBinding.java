/*
 * Wires EquityBuyDetailActivity's view fields and click handling. The constructor finds each
 * required view by id under a source view and stores it in the matching field. It also attaches
 * listeners that forward clicks on the back, submit, address and protocol views to target.onClick.
 * The one-argument constructor uses the window's decor view as the source, so the content view
 * must already be set. unbind clears every field and listener and throws if it is called a second
 * time.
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

public class EquityBuyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor; null afterwards marks the bindings as cleared.
   */
  private EquityBuyDetailActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener later.
   */
  private View view7f090384;

  private View view7f090b79;

  private View view7f090798;

  private View view7f090bd0;

  public EquityBuyDetailActivity_ViewBinding(EquityBuyDetailActivity target) {
    // The decor view is the window's root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public EquityBuyDetailActivity_ViewBinding(final EquityBuyDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view has another type; the description
    // string names the field in that error.
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    target.tv_person_msg = Utils.findRequiredViewAsType(source, R.id.tv_person_msg, "field 'tv_person_msg'", TextView.class);
    target.tv_person_address = Utils.findRequiredViewAsType(source, R.id.tv_person_address, "field 'tv_person_address'", TextView.class);
    target.et_leave_msg = Utils.findRequiredViewAsType(source, R.id.et_leave_msg, "field 'et_leave_msg'", EditText.class);
    target.tv_every_kg_price = Utils.findRequiredViewAsType(source, R.id.tv_every_kg_price, "field 'tv_every_kg_price'", TextView.class);
    target.tv_kg_amount = Utils.findRequiredViewAsType(source, R.id.tv_kg_amount, "field 'tv_kg_amount'", TextView.class);
    target.tv_earnest_pay = Utils.findRequiredViewAsType(source, R.id.tv_earnest_pay, "field 'tv_earnest_pay'", TextView.class);
    target.iv_card_url = Utils.findRequiredViewAsType(source, R.id.iv_card_url, "field 'iv_card_url'", ImageView.class);
    target.tv_confirm_yuan = Utils.findRequiredViewAsType(source, R.id.tv_confirm_yuan, "field 'tv_confirm_yuan'", TextView.class);
    target.cb_protocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'cb_protocol'", CheckBox.class);
    target.tv_product_type = Utils.findRequiredViewAsType(source, R.id.tv_product_type, "field 'tv_product_type'", TextView.class);
    target.tv_picker_product_type = Utils.findRequiredViewAsType(source, R.id.tv_picker_product_type, "field 'tv_picker_product_type'", TextView.class);
    target.tv_product_desc = Utils.findRequiredViewAsType(source, R.id.tv_product_desc, "field 'tv_product_desc'", TextView.class);
    // The back, submit, address and protocol ids all route to the single onClick, which tells them
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "method 'onClick'");
    view7f090384 = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap on submit does
    // not open payment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sumbit_order, "method 'onClick'");
    view7f090b79 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_edit_address, "method 'onClick'");
    view7f090798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_protocal, "method 'onClick'");
    view7f090bd0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EquityBuyDetailActivity target = this.target;
    // A second unbind fails here, after target has already been nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.tv_common_title = null;
    target.tv_person_msg = null;
    target.tv_person_address = null;
    target.et_leave_msg = null;
    target.tv_every_kg_price = null;
    target.tv_kg_amount = null;
    target.tv_earnest_pay = null;
    target.iv_card_url = null;
    target.tv_confirm_yuan = null;
    target.cb_protocol = null;
    target.tv_product_type = null;
    target.tv_picker_product_type = null;
    target.tv_product_desc = null;

    // Removing the listeners stops the views from keeping the activity reachable through target.
    view7f090384.setOnClickListener(null);
    view7f090384 = null;
    view7f090b79.setOnClickListener(null);
    view7f090b79 = null;
    view7f090798.setOnClickListener(null);
    view7f090798 = null;
    view7f090bd0.setOnClickListener(null);
    view7f090bd0 = null;
  }
}
