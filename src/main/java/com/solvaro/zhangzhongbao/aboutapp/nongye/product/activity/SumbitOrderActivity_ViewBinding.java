/*
 * Wires SumbitOrderActivity to its layout through ButterKnife. The constructor looks up sixteen
 * views by id and stores them in the activity's fields. It also attaches debounced click listeners
 * to four views, all of which forward to the activity's single onClick(View). Those four clicked
 * views are kept in this object so that unbind can later detach their listeners and null every
 * field it set. unbind may run only once.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.product.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class SumbitOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which treats null here as a sign of a second call.
   */
  private SumbitOrderActivity target;

  /**
   * Back button, kept only so unbind can remove its listener; the next three view fields play the
   * same role for cancel, submit and edit-address.
   */
  private View view2131297156;

  private View view2131298621;

  private View view2131299193;

  private View view2131298200;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public SumbitOrderActivity_ViewBinding(SumbitOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SumbitOrderActivity_ViewBinding(final SumbitOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is absent from the layout, and
    // the description string goes into that error message.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'iv_common_back' and method 'onClick'");
    // The back button is both a bound field and a click target, so it is looked up once and then
    // cast to ImageView.
    target.iv_common_back = Utils.castView(view, R.id.iv_common_back, "field 'iv_common_back'", ImageView.class);
    view2131297156 = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a quick double
    // tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    target.tv_person_msg = Utils.findRequiredViewAsType(source, R.id.tv_person_msg, "field 'tv_person_msg'", TextView.class);
    target.tv_person_address = Utils.findRequiredViewAsType(source, R.id.tv_person_address, "field 'tv_person_address'", TextView.class);
    target.et_leave_msg = Utils.findRequiredViewAsType(source, R.id.et_leave_msg, "field 'et_leave_msg'", EditText.class);
    target.iv_img_invest = Utils.findRequiredViewAsType(source, R.id.iv_img_invest, "field 'iv_img_invest'", ImageView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_every_kg_price = Utils.findRequiredViewAsType(source, R.id.tv_every_kg_price, "field 'tv_every_kg_price'", TextView.class);
    target.tv_kg_amount = Utils.findRequiredViewAsType(source, R.id.tv_kg_amount, "field 'tv_kg_amount'", TextView.class);
    target.tv_earnest_pay = Utils.findRequiredViewAsType(source, R.id.tv_earnest_pay, "field 'tv_earnest_pay'", TextView.class);
    target.tv_product_single_price = Utils.findRequiredViewAsType(source, R.id.tv_product_single_price, "field 'tv_product_single_price'", TextView.class);
    target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    target.tv_weight_unit = Utils.findRequiredViewAsType(source, R.id.tv_weight_unit, "field 'tv_weight_unit'", TextView.class);
    target.tv_flag_rmb = Utils.findRequiredViewAsType(source, R.id.tv_flag_rmb, "field 'tv_flag_rmb'", TextView.class);
    // Cancel, submit and edit-address get no field in the activity, only a listener. Every
    // listener here calls the same onClick, which has to tell the views apart by id.
    view = Utils.findRequiredView(source, R.id.tv_cancel_order, "method 'onClick'");
    view2131298621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sumbit_order, "method 'onClick'");
    view2131299193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_edit_address, "method 'onClick'");
    view2131298200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SumbitOrderActivity target = this.target;
    // A second unbind fails at once rather than running against cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this object no longer refers to the activity.
    this.target = null;

    target.iv_common_back = null;
    target.tv_common_title = null;
    target.tv_person_msg = null;
    target.tv_person_address = null;
    target.et_leave_msg = null;
    target.iv_img_invest = null;
    target.tv_goods_name = null;
    target.tv_amount = null;
    target.tv_price = null;
    target.tv_every_kg_price = null;
    target.tv_kg_amount = null;
    target.tv_earnest_pay = null;
    target.tv_product_single_price = null;
    target.tv_pay = null;
    target.tv_weight_unit = null;
    target.tv_flag_rmb = null;

    // Each anonymous listener holds the activity, so removing them keeps a view that outlives the
    // screen from keeping the activity in memory.
    view2131297156.setOnClickListener(null);
    view2131297156 = null;
    view2131298621.setOnClickListener(null);
    view2131298621 = null;
    view2131299193.setOnClickListener(null);
    view2131299193 = null;
    view2131298200.setOnClickListener(null);
    view2131298200 = null;
  }
}
