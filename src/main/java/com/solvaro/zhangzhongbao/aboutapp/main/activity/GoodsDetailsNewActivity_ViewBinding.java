/*
 * Binds the goods details screen's views to fields of its activity and sends clicks on ten of
 * those views to the activity's single onClick method. The constructor looks up each view by
 * resource id under a source view, casts it and assigns it to the matching target field. For each
 * clickable view it also installs a debouncing listener and keeps the view in a private field.
 * unbind reverses this once: it clears the target's fields, detaches those listeners and drops the
 * stored views. A second unbind call throws.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.CustomListview;
import com.solvaro.zhangzhongbao.views.MerchantWebView;
import com.solvaro.zhangzhongbao.views.RoundImageView;
import com.solvaro.zhangzhongbao.views.RushBuyCountDownTimerView1;

public class GoodsDetailsNewActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; stays set until unbind, which uses null here to detect
   * bindings that were already cleared.
   */
  private GoodsDetailsNewActivity target;

  /**
   * Each view7f… field holds one view that received a click listener, so unbind can remove that
   * listener later.
   */
  private View view7f090406;

  private View view7f0902c7;

  private View view7f0902e0;

  private View view7f0902b1;

  private View view7f090900;

  private View view7f090932;

  private View view7f090095;

  private View view7f090189;

  private View view7f09016c;

  private View view7f0906a5;

  public GoodsDetailsNewActivity_ViewBinding(GoodsDetailsNewActivity target) {
    // Uses the window's decor view as the lookup root, so the whole window is searched; the
    // content view must already be in place or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsDetailsNewActivity_ViewBinding(final GoodsDetailsNewActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description only appears in the exception thrown when the id is missing or the
    // view is not a RelativeLayout, so a layout change that drops this id fails here at bind time.
    target.qianggou_layout = Utils.findRequiredViewAsType(source, R.id.qianggou_layout, "field 'qianggou_layout'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Looking up and casting in two steps lets the same view object be stored in the target field
    // and also kept for the listener.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'onClick'");
    target.iv_share = Utils.castView(view, R.id.iv_share, "field 'iv_share'", ImageView.class);
    view7f090406 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not run the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener forwards to the same target.onClick, which has to tell the views apart by
        // the clicked view's id.
        target.onClick(clicked);
      }
    });
    // The field name mrefresh differs from the id refresh; the id, not the field name, decides
    // which view is bound.
    target.mrefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mrefresh'", PullToRefreshScrollView.class);
    target.goods_details_big_imageview = Utils.findRequiredViewAsType(source, R.id.goods_details_big_imageview, "field 'goods_details_big_imageview'", ImageView.class);
    target.qianggou_price = Utils.findRequiredViewAsType(source, R.id.qianggou_price, "field 'qianggou_price'", TextView.class);
    target.qianggou_rush_price = Utils.findRequiredViewAsType(source, R.id.qianggou_rush_price, "field 'qianggou_rush_price'", TextView.class);
    target.time_count_down = Utils.findRequiredViewAsType(source, R.id.time_count_down, "field 'time_count_down'", RushBuyCountDownTimerView1.class);
    target.goods_name = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goods_name'", TextView.class);
    target.goods_artist = Utils.findRequiredViewAsType(source, R.id.goods_artist, "field 'goods_artist'", TextView.class);
    target.goods_size = Utils.findRequiredViewAsType(source, R.id.goods_size, "field 'goods_size'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goods_rate, "field 'goods_rate' and method 'onClick'");
    target.goods_rate = Utils.castView(view, R.id.goods_rate, "field 'goods_rate'", TextView.class);
    view7f0902c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.pagerview_num = Utils.findRequiredViewAsType(source, R.id.pagerview_num, "field 'pagerview_num'", TextView.class);
    target.collect_num = Utils.findRequiredViewAsType(source, R.id.collect_num, "field 'collect_num'", TextView.class);
    target.goods_describe_tv = Utils.findRequiredViewAsType(source, R.id.goods_describe_tv, "field 'goods_describe_tv'", TextView.class);
    target.artist_icon = Utils.findRequiredViewAsType(source, R.id.artist_icon, "field 'artist_icon'", RoundImageView.class);
    target.artist_name = Utils.findRequiredViewAsType(source, R.id.artist_name, "field 'artist_name'", TextView.class);
    // The field web_view is bound from id goods_web, so renaming either side needs care.
    target.web_view = Utils.findRequiredViewAsType(source, R.id.goods_web, "field 'web_view'", MerchantWebView.class);
    target.goods_comment_recycler = Utils.findRequiredViewAsType(source, R.id.goods_comment_recycler, "field 'goods_comment_recycler'", CustomListview.class);
    target.bottom_radiogroup = Utils.findRequiredViewAsType(source, R.id.bottom_radiogroup, "field 'bottom_radiogroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.gwc_icon, "field 'gwc_icon' and method 'onClick'");
    target.gwc_icon = Utils.castView(view, R.id.gwc_icon, "field 'gwc_icon'", ImageView.class);
    view7f0902e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // mTvStore comes from id tv_store and ivStore from iv_store; the field names do not follow the
    // ids.
    target.mTvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'mTvStore'", TextView.class);
    target.ivStore = Utils.findRequiredViewAsType(source, R.id.iv_store, "field 'ivStore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    view7f0902b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_to_shop_car, "field 'tv_add_to_shop_car' and method 'onClick'");
    target.tv_add_to_shop_car = Utils.castView(view, R.id.tv_add_to_shop_car, "field 'tv_add_to_shop_car'", TextView.class);
    view7f090900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_now, "field 'tv_buy_now' and method 'onClick'");
    target.tv_buy_now = Utils.castView(view, R.id.tv_buy_now, "field 'tv_buy_now'", TextView.class);
    view7f090932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.goods_price = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goods_price'", TextView.class);
    target.discount_price = Utils.findRequiredViewAsType(source, R.id.discount_price, "field 'discount_price'", TextView.class);
    target.freight = Utils.findRequiredViewAsType(source, R.id.freight, "field 'freight'", TextView.class);
    target.artist_introduce = Utils.findRequiredViewAsType(source, R.id.artist_introduce, "field 'artist_introduce'", TextView.class);
    target.goods_describe_layout = Utils.findRequiredViewAsType(source, R.id.goods_describe_layout, "field 'goods_describe_layout'", RelativeLayout.class);
    target.recommend_recycler = Utils.findRequiredViewAsType(source, R.id.recommend_recycler, "field 'recommend_recycler'", RecyclerView.class);
    target.rate_layout = Utils.findRequiredViewAsType(source, R.id.rate_layout, "field 'rate_layout'", RelativeLayout.class);
    target.no_comment_iv = Utils.findRequiredViewAsType(source, R.id.no_comment_iv, "field 'no_comment_iv'", ImageView.class);
    target.comment_layout = Utils.findRequiredViewAsType(source, R.id.comment_layout, "field 'comment_layout'", LinearLayout.class);
    target.every_week_profit = Utils.findRequiredViewAsType(source, R.id.every_week_profit, "field 'every_week_profit'", RadioButton.class);
    target.every_week_ic = Utils.findRequiredViewAsType(source, R.id.every_week_ic, "field 'every_week_ic'", RadioButton.class);
    target.goods_web_button = Utils.findRequiredViewAsType(source, R.id.goods_web_button, "field 'goods_web_button'", RadioButton.class);
    target.no_comment_tv = Utils.findRequiredViewAsType(source, R.id.no_comment_tv, "field 'no_comment_tv'", TextView.class);
    target.has_zhengshu = Utils.findRequiredViewAsType(source, R.id.has_zhengshu, "field 'has_zhengshu'", TextView.class);
    target.imagespread_lay = Utils.findRequiredViewAsType(source, R.id.imagespread_lay, "field 'imagespread_lay'", ImageView.class);
    target.discount_layout = Utils.findRequiredViewAsType(source, R.id.discount_layout, "field 'discount_layout'", RelativeLayout.class);
    target.discount_img = Utils.findRequiredViewAsType(source, R.id.discount_img, "field 'discount_img'", ImageView.class);
    target.discount_txt = Utils.findRequiredViewAsType(source, R.id.discount_txt, "field 'discount_txt'", TextView.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
    target.tv_ratingbar = Utils.findRequiredViewAsType(source, R.id.tv_ratingbar, "field 'tv_ratingbar'", TextView.class);
    // artist_layout gets no target field, only a click listener, so view7f090095 is the only
    // reference kept to it; the same holds for contact_layout, collect_layout and push_comment
    // below.
    view = Utils.findRequiredView(source, R.id.artist_layout, "method 'onClick'");
    view7f090095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_layout, "method 'onClick'");
    view7f090189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.collect_layout, "method 'onClick'");
    view7f09016c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.push_comment, "method 'onClick'");
    view7f0906a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Meant to be called once when the activity's views go away; every view bound above must be
   * released here.
   */
  @Override
  public void unbind() {
    GoodsDetailsNewActivity target = this.target;
    // Reading target into a local and then clearing the field makes a second call fail with this
    // exception instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field drops the activity's references to the view tree; any field added
    // to the constructor must also be nulled here.
    target.qianggou_layout = null;
    target.title = null;
    target.iv_share = null;
    target.mrefresh = null;
    target.goods_details_big_imageview = null;
    target.qianggou_price = null;
    target.qianggou_rush_price = null;
    target.time_count_down = null;
    target.goods_name = null;
    target.goods_artist = null;
    target.goods_size = null;
    target.goods_rate = null;
    target.pagerview_num = null;
    target.collect_num = null;
    target.goods_describe_tv = null;
    target.artist_icon = null;
    target.artist_name = null;
    target.web_view = null;
    target.goods_comment_recycler = null;
    target.bottom_radiogroup = null;
    target.gwc_icon = null;
    target.mTvStore = null;
    target.ivStore = null;
    target.go_back = null;
    target.tv_add_to_shop_car = null;
    target.tv_buy_now = null;
    target.goods_price = null;
    target.discount_price = null;
    target.freight = null;
    target.artist_introduce = null;
    target.goods_describe_layout = null;
    target.recommend_recycler = null;
    target.rate_layout = null;
    target.no_comment_iv = null;
    target.comment_layout = null;
    target.every_week_profit = null;
    target.every_week_ic = null;
    target.goods_web_button = null;
    target.no_comment_tv = null;
    target.has_zhengshu = null;
    target.imagespread_lay = null;
    target.discount_layout = null;
    target.discount_img = null;
    target.discount_txt = null;
    target.ratingbar = null;
    target.tv_ratingbar = null;

    // Removing the listeners breaks the link from each view to the anonymous listener, which holds
    // the activity through the captured final target.
    view7f090406.setOnClickListener(null);
    view7f090406 = null;
    view7f0902c7.setOnClickListener(null);
    view7f0902c7 = null;
    view7f0902e0.setOnClickListener(null);
    view7f0902e0 = null;
    view7f0902b1.setOnClickListener(null);
    view7f0902b1 = null;
    view7f090900.setOnClickListener(null);
    view7f090900 = null;
    view7f090932.setOnClickListener(null);
    view7f090932 = null;
    view7f090095.setOnClickListener(null);
    view7f090095 = null;
    view7f090189.setOnClickListener(null);
    view7f090189 = null;
    view7f09016c.setOnClickListener(null);
    view7f09016c = null;
    view7f0906a5.setOnClickListener(null);
    view7f0906a5 = null;
  }
}
