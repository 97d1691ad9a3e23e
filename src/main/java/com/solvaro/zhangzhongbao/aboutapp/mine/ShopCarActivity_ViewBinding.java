/*
 * Connects a ShopCarActivity to its layout. The constructor looks up twelve views by id and
 * assigns them to the activity's fields. It gives five of them, save, check_box,
 * tv_cart_move_favorite, tv_cart_buy_or_del and go_back, a DebouncingOnClickListener that forwards
 * the click to target.onClick. So the activity's single onClick must tell these five views apart
 * by id. The other seven views, such as the total texts, the RecyclerView and the pull-to-refresh
 * scroll view, are only stored. unbind reverses all of this and throws IllegalStateException if it
 * is called a second time.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solvaro.zhangzhongbao.R;

public class ShopCarActivity_ViewBinding implements Unbinder {
  private ShopCarActivity target;

  /**
   * Each of the five click-bound views has its own field so unbind can detach its listener.
   */
  private View view7f0907e3;

  private View view7f09014d;

  private View view7f090941;

  private View view7f090940;

  private View view7f0902b1;

  public ShopCarActivity_ViewBinding(ShopCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopCarActivity_ViewBinding(final ShopCarActivity target, View source) {
    this.target = target;

    View view;
    // title is only displayed, so it is found and cast in one call with no listener.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The view with id save is stored in mSubtitle, so code that uses mSubtitle acts on that view
    // even though the names differ.
    view = Utils.findRequiredView(source, R.id.save, "field 'mSubtitle' and method 'onClick'");
    target.mSubtitle = Utils.castView(view, R.id.save, "field 'mSubtitle'", TextView.class);
    view7f0907e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // check_box gets a click listener rather than a checked-change listener. CompoundButton
    // toggles its state before it dispatches the click, so onClick sees the new checked state.
    view = Utils.findRequiredView(source, R.id.check_box, "field 'mCheckBox' and method 'onClick'");
    target.mCheckBox = Utils.castView(view, R.id.check_box, "field 'mCheckBox'", CheckBox.class);
    view7f09014d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views, the total-price text, the total text and their container, get no
    // listener, so they are only display targets.
    target.mTvCartAllprice = Utils.findRequiredViewAsType(source, R.id.tv_cart_Allprice, "field 'mTvCartAllprice'", TextView.class);
    target.mTvCartTotal = Utils.findRequiredViewAsType(source, R.id.tv_cart_total, "field 'mTvCartTotal'", TextView.class);
    target.mCartRlAllprieTotal = Utils.findRequiredViewAsType(source, R.id.cart_rl_allprie_total, "field 'mCartRlAllprieTotal'", RelativeLayout.class);
    // tv_cart_move_favorite and tv_cart_buy_or_del are each stored and also clickable, and both
    // route to the same onClick.
    view = Utils.findRequiredView(source, R.id.tv_cart_move_favorite, "field 'mTvCartMoveFavorite' and method 'onClick'");
    target.mTvCartMoveFavorite = Utils.castView(view, R.id.tv_cart_move_favorite, "field 'mTvCartMoveFavorite'", TextView.class);
    view7f090941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cart_buy_or_del, "field 'mTvCartBuyOrDel' and method 'onClick'");
    target.mTvCartBuyOrDel = Utils.castView(view, R.id.tv_cart_buy_or_del, "field 'mTvCartBuyOrDel'", TextView.class);
    view7f090940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The bottom bar and the RecyclerView are only stored, with no click handling here.
    target.mBottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'mBottomBar'", LinearLayout.class);
    target.mRecyclerShopCar = Utils.findRequiredViewAsType(source, R.id.recycler_shop_car, "field 'mRecyclerShopCar'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    view7f0902b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pull-to-refresh scroll view is bound last, as a field only, with no listener.
    target.mrefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mrefresh'", PullToRefreshScrollView.class);
  }

  @Override
  public void unbind() {
    ShopCarActivity target = this.target;
    // A second call finds target already null and fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twelve fields are nulled on the activity that was captured in the local variable, so it
    // stops holding these views.
    target.title = null;
    target.mSubtitle = null;
    target.mCheckBox = null;
    target.mTvCartAllprice = null;
    target.mTvCartTotal = null;
    target.mCartRlAllprieTotal = null;
    target.mTvCartMoveFavorite = null;
    target.mTvCartBuyOrDel = null;
    target.mBottomBar = null;
    target.mRecyclerShopCar = null;
    target.go_back = null;
    target.mrefresh = null;

    // Each listener is removed before its view field is nulled; the five pairs can run in any
    // order.
    view7f0907e3.setOnClickListener(null);
    view7f0907e3 = null;
    view7f09014d.setOnClickListener(null);
    view7f09014d = null;
    view7f090941.setOnClickListener(null);
    view7f090941 = null;
    view7f090940.setOnClickListener(null);
    view7f090940 = null;
    view7f0902b1.setOnClickListener(null);
    view7f0902b1 = null;
  }
}
