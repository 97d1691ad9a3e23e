/*
 * Binds the views of a RefundsMoneyOrGoodsActivity layout to the fields that activity declares
 * with BindView. It sends clicks on go_back, tv_ke_fu_phone and commit to the activity's onclick,
 * which dispatches by view id. The constructor fills each field from one root view and keeps the
 * three clickable views, so that unbind, called at most once, can null the fields and detach their
 * listeners.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.CustomListview;

public class RefundsMoneyOrGoodsActivity_ViewBinding implements Unbinder {
  private RefundsMoneyOrGoodsActivity target;

  /**
   * These three fields hold the clickable views only so that unbind can remove their listeners.
   */
  private View view2131296945;

  private View view2131298854;

  private View view2131296642;

  /**
   * Searches from the window's decor view, so the content view must already be set; the activity
   * binds right after setContentView in onCreate.
   */
  public RefundsMoneyOrGoodsActivity_ViewBinding(RefundsMoneyOrGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RefundsMoneyOrGoodsActivity_ViewBinding(final RefundsMoneyOrGoodsActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type raises an exception carrying the quoted description,
    // so every bound view must exist in the layout the activity loads.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onclick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    view2131296945 = view;
    // Debounced listener; onclick on go_back sets result 1 and finishes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.multiplegoods_layout = Utils.findRequiredViewAsType(source, R.id.multiplegoods_layout, "field 'multiplegoods_layout'", LinearLayout.class);
    target.singlegoods_layout = Utils.findRequiredViewAsType(source, R.id.singlegoods_layout, "field 'singlegoods_layout'", LinearLayout.class);
    target.single_goods_name = Utils.findRequiredViewAsType(source, R.id.single_goods_name, "field 'single_goods_name'", TextView.class);
    target.goods_lists = Utils.findRequiredViewAsType(source, R.id.goods_lists, "field 'goods_lists'", CustomListview.class);
    target.both_choosed = Utils.findRequiredViewAsType(source, R.id.both_choosed, "field 'both_choosed'", CheckBox.class);
    target.refunds_reason = Utils.findRequiredViewAsType(source, R.id.refunds_reason, "field 'refunds_reason'", EditText.class);
    target.refunds_money = Utils.findRequiredViewAsType(source, R.id.refunds_money, "field 'refunds_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ke_fu_phone, "field 'tv_ke_fu_phone' and method 'onclick'");
    target.tv_ke_fu_phone = Utils.castView(view, R.id.tv_ke_fu_phone, "field 'tv_ke_fu_phone'", TextView.class);
    view2131298854 = view;
    // The activity also makes this view's number span clickable, while the onclick case for this
    // view does nothing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.refunds_money_agreement = Utils.findRequiredViewAsType(source, R.id.refunds_money_agreement, "field 'refunds_money_agreement'", TextView.class);
    target.coupon_money = Utils.findRequiredViewAsType(source, R.id.coupon_money, "field 'coupon_money'", TextView.class);
    target.mscrollview = Utils.findRequiredViewAsType(source, R.id.mscrollview, "field 'mscrollview'", PullToRefreshScrollView.class);
    // commit is bound only for its click, which leads to refundOrder; no field on the activity
    // receives it.
    view = Utils.findRequiredView(source, R.id.commit, "method 'onclick'");
    view2131296642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RefundsMoneyOrGoodsActivity target = this.target;
    // Calling unbind twice fails, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.go_back = null;
    target.multiplegoods_layout = null;
    target.singlegoods_layout = null;
    target.single_goods_name = null;
    target.goods_lists = null;
    target.both_choosed = null;
    target.refunds_reason = null;
    target.refunds_money = null;
    target.tv_ke_fu_phone = null;
    target.refunds_money_agreement = null;
    target.coupon_money = null;
    target.mscrollview = null;

    // Detaching the listeners matters because each one captured the activity as target.
    view2131296945.setOnClickListener(null);
    view2131296945 = null;
    view2131298854.setOnClickListener(null);
    view2131298854 = null;
    view2131296642.setOnClickListener(null);
    view2131296642 = null;
  }
}
