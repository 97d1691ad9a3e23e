/*
 * Connects GetDreamPayDetailActivity to its layout by finding fourteen views by id under a root
 * view and casting them into the activity's fields. It also finds the product row and the address
 * row only to attach click listeners. The back button, product row and address row each get a
 * debounced listener that forwards taps to the activity's onClick. unbind clears every field and
 * listener and may be called only once.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye._0buy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class GetDreamPayDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private GetDreamPayDetailActivity target;

  private View backView;

  /**
   * The product and address rows have no field in the activity; their views are kept here only so
   * unbind can detach the listeners.
   */
  private View productItemView;

  private View editAddressView;

  /**
   * The decor view is the search root, so setContentView must run before binding, which the
   * activity does in onCreate.
   */
  public GetDreamPayDetailActivity_ViewBinding(GetDreamPayDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GetDreamPayDetailActivity_ViewBinding(final GetDreamPayDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The back button is both a field and a click target, so it is found once, cast into
    // iv_common_back and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'iv_common_back' and method 'onClick'");
    target.iv_common_back = Utils.castView(view, R.id.iv_common_back, "field 'iv_common_back'", ImageView.class);
    backView = view;
    // All three listeners call the same onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    target.tv_person_name_and_phone = Utils.findRequiredViewAsType(source, R.id.tv_person_name_and_phone, "field 'tv_person_name_and_phone'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.iv_img_invest = Utils.findRequiredViewAsType(source, R.id.iv_img_invest, "field 'iv_img_invest'", ImageView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_order_id = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tv_order_id'", TextView.class);
    target.tv_kg_amount = Utils.findRequiredViewAsType(source, R.id.tv_kg_amount, "field 'tv_kg_amount'", TextView.class);
    target.tv_save_money = Utils.findRequiredViewAsType(source, R.id.tv_save_money, "field 'tv_save_money'", TextView.class);
    target.tv_place_time = Utils.findRequiredViewAsType(source, R.id.tv_place_time, "field 'tv_place_time'", TextView.class);
    target.tv_check_time = Utils.findRequiredViewAsType(source, R.id.tv_check_time, "field 'tv_check_time'", TextView.class);
    target.tv_pay_time = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tv_pay_time'", TextView.class);
    target.tv_refund_time = Utils.findRequiredViewAsType(source, R.id.tv_refund_time, "field 'tv_refund_time'", TextView.class);
    // The description names only the method, because this row is not stored in any activity field.
    view = Utils.findRequiredView(source, R.id.rl_product_item, "method 'onClick'");
    productItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_edit_address, "method 'onClick'");
    editAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    GetDreamPayDetailActivity target = this.target;
    // Throws on a second call, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_common_back = null;
    target.tv_common_title = null;
    target.tv_person_name_and_phone = null;
    target.tv_address = null;
    target.iv_img_invest = null;
    target.tv_goods_name = null;
    target.tv_price = null;
    target.tv_order_id = null;
    target.tv_kg_amount = null;
    target.tv_save_money = null;
    target.tv_place_time = null;
    target.tv_check_time = null;
    target.tv_pay_time = null;
    target.tv_refund_time = null;

    // Removing the listeners stops these views from keeping a reference to the activity through
    // the anonymous listeners.
    backView.setOnClickListener(null);
    backView = null;
    productItemView.setOnClickListener(null);
    productItemView = null;
    editAddressView.setOnClickListener(null);
    editAddressView = null;
  }
}
