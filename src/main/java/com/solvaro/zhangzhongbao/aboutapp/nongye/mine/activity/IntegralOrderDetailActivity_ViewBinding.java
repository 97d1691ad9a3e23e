/*
 * Connects the activity's annotated fields and click handler to the views in its layout when
 * ButterKnife.bind(this) runs. The constructor looks up each id, casts it to the field's declared
 * type and assigns it. It routes clicks on the back, address and product-item views to the
 * activity's onClick through DebouncingOnClickListener. unbind clears all of these fields and
 * listeners and may run only once per binding.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class IntegralOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private IntegralOrderDetailActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners later.
   */
  private View viewCommonBack;

  private View viewEditAddress;

  private View viewProductItem;

  public IntegralOrderDetailActivity_ViewBinding(IntegralOrderDetailActivity target) {
    // Searches the whole window through the decor view, so views anywhere in the activity's layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  public IntegralOrderDetailActivity_ViewBinding(final IntegralOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'iv_common_back' and method 'onClick'");
    target.iv_common_back = Utils.castView(view, R.id.iv_common_back, "field 'iv_common_back'", ImageView.class);
    viewCommonBack = view;
    // DebouncingOnClickListener filters rapid repeated clicks before handing the view to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast. It is used for views that only fill
    // a field and have no click handler.
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    target.iv_top_bg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'iv_top_bg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_edit_address, "field 'rl_edit_address' and method 'onClick'");
    target.rl_edit_address = Utils.castView(view, R.id.rl_edit_address, "field 'rl_edit_address'", RelativeLayout.class);
    viewEditAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
    target.tv_person_name_and_phone = Utils.findRequiredViewAsType(source, R.id.tv_person_name_and_phone, "field 'tv_person_name_and_phone'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.iv_img_invest = Utils.findRequiredViewAsType(source, R.id.iv_img_invest, "field 'iv_img_invest'", ImageView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_order_id = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tv_order_id'", TextView.class);
    target.tv_place_order_time = Utils.findRequiredViewAsType(source, R.id.tv_place_order_time, "field 'tv_place_order_time'", TextView.class);
    target.tv_every_kg_price = Utils.findRequiredViewAsType(source, R.id.tv_every_kg_price, "field 'tv_every_kg_price'", TextView.class);
    target.tv_kg_bottom = Utils.findRequiredViewAsType(source, R.id.tv_kg_bottom, "field 'tv_kg_bottom'", TextView.class);
    target.tv_kg_amount = Utils.findRequiredViewAsType(source, R.id.tv_kg_amount, "field 'tv_kg_amount'", TextView.class);
    target.tv_earnest_pay = Utils.findRequiredViewAsType(source, R.id.tv_earnest_pay, "field 'tv_earnest_pay'", TextView.class);
    target.tv_btn_left = Utils.findRequiredViewAsType(source, R.id.tv_btn_left, "field 'tv_btn_left'", TextView.class);
    target.tv_btn_right = Utils.findRequiredViewAsType(source, R.id.tv_btn_right, "field 'tv_btn_right'", TextView.class);
    target.tv_title_1 = Utils.findRequiredViewAsType(source, R.id.tv_title_1, "field 'tv_title_1'", TextView.class);
    target.tv_title_2 = Utils.findRequiredViewAsType(source, R.id.tv_title_2, "field 'tv_title_2'", TextView.class);
    target.tv_weight_unit = Utils.findRequiredViewAsType(source, R.id.tv_weight_unit, "field 'tv_weight_unit'", TextView.class);
    // The product item has a click handler but no field, so it is kept only in viewProductItem for
    // unbind.
    view = Utils.findRequiredView(source, R.id.rl_product_item, "method 'onClick'");
    viewProductItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    IntegralOrderDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise act on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to its views.
    target.iv_common_back = null;
    target.tv_common_title = null;
    target.iv_top_bg = null;
    target.rl_edit_address = null;
    target.tv_order_status = null;
    target.tv_person_name_and_phone = null;
    target.tv_address = null;
    target.iv_img_invest = null;
    target.tv_goods_name = null;
    target.tv_amount = null;
    target.tv_price = null;
    target.tv_order_id = null;
    target.tv_place_order_time = null;
    target.tv_every_kg_price = null;
    target.tv_kg_bottom = null;
    target.tv_kg_amount = null;
    target.tv_earnest_pay = null;
    target.tv_btn_left = null;
    target.tv_btn_right = null;
    target.tv_title_1 = null;
    target.tv_title_2 = null;
    target.tv_weight_unit = null;

    // Each listener is removed before the view reference is dropped, so the view can no longer
    // call into the cleared target.
    viewCommonBack.setOnClickListener(null);
    viewCommonBack = null;
    viewEditAddress.setOnClickListener(null);
    viewEditAddress = null;
    viewProductItem.setOnClickListener(null);
    viewProductItem = null;
  }
}
