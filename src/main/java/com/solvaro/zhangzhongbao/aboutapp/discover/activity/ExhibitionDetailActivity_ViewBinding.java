/*
 * Wires ExhibitionDetailActivity's annotated fields to views under a root view. Clicks from nine
 * views go to its single onClick, which must tell them apart by view id. The constructor resolves
 * every required view and throws an IllegalStateException naming the field if one is missing or of
 * the wrong type. Each clickable view is kept in a field of its own so unbind can detach its
 * listener. unbind nulls every view field on the activity, then clears those listeners, and can
 * run only once.
 */
package com.solvaro.zhangzhongbao.aboutapp.discover.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.CustomListview;
import com.solvaro.zhangzhongbao.views.MerchantWebView;
import com.solvaro.zhangzhongbao.views.NoScrollGridview;

public class ExhibitionDetailActivity_ViewBinding implements Unbinder {
  private ExhibitionDetailActivity target;

  /**
   * These nine fields each keep one clickable view, in declaration order: no_enroller_img,
   * go_back, want_enrolling, price_layout, coupon_layout, contact_layout, enroll_layout,
   * all_comment and rl_location. The pairing follows the assignments in the constructor.
   */
  private View view2131298114;

  private View view2131296945;

  private View view2131298438;

  private View view2131298478;

  private View view2131298448;

  private View view2131298455;

  private View view2131298492;

  private View view2131298480;

  private View view2131298217;

  @UiThread
  public ExhibitionDetailActivity_ViewBinding(ExhibitionDetailActivity target) {
    // With no root given, lookups start at the window's decor view, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExhibitionDetailActivity_ViewBinding(final ExhibitionDetailActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Views with both a field and a click handler take two steps. The untyped view is found for
    // the listener field, then cast for the activity's field.
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    view2131296945 = view;
    // Every listener passes the clicked view itself, so onClick receives that view and must branch
    // on its id to tell the nine sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in one step. The quoted description is used
    // only in the exception message.
    target.details_big_image = Utils.findRequiredViewAsType(source, R.id.details_big_image, "field 'details_big_image'", ImageView.class);
    target.exh_title = Utils.findRequiredViewAsType(source, R.id.exh_title, "field 'exh_title'", TextView.class);
    target.push_time = Utils.findRequiredViewAsType(source, R.id.push_time, "field 'push_time'", TextView.class);
    target.pageview = Utils.findRequiredViewAsType(source, R.id.pageview, "field 'pageview'", TextView.class);
    target.location_city = Utils.findRequiredViewAsType(source, R.id.location_city, "field 'location_city'", TextView.class);
    target.limit_date = Utils.findRequiredViewAsType(source, R.id.limit_date, "field 'limit_date'", TextView.class);
    target.limit_time = Utils.findRequiredViewAsType(source, R.id.limit_time, "field 'limit_time'", TextView.class);
    target.enroll_num_rl = Utils.findRequiredViewAsType(source, R.id.enroll_num_rl, "field 'enroll_num_rl'", RelativeLayout.class);
    target.enroll_personnum = Utils.findRequiredViewAsType(source, R.id.enroll_personnum, "field 'enroll_personnum'", TextView.class);
    target.enroll_max_personnum = Utils.findRequiredViewAsType(source, R.id.enroll_max_personnum, "field 'enroll_max_personnum'", TextView.class);
    target.enroll_person_num = Utils.findRequiredViewAsType(source, R.id.enroll_person_num, "field 'enroll_person_num'", TextView.class);
    target.pay = Utils.findRequiredViewAsType(source, R.id.pay, "field 'pay'", TextView.class);
    // The cast demands MerchantWebView, so a view of another class under this id fails here when
    // the screen opens.
    target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", MerchantWebView.class);
    target.comment_num_sum = Utils.findRequiredViewAsType(source, R.id.comment_num_sum, "field 'comment_num_sum'", TextView.class);
    target.exh_details_comment_list = Utils.findRequiredViewAsType(source, R.id.exh_details_comment_list, "field 'exh_details_comment_list'", CustomListview.class);
    target.recommend_tv = Utils.findRequiredViewAsType(source, R.id.recommend_tv, "field 'recommend_tv'", TextView.class);
    target.exh_details_recommend = Utils.findRequiredViewAsType(source, R.id.exh_details_recommend, "field 'exh_details_recommend'", RecyclerView.class);
    // NoScrollGridview and CustomListview are required types as well; a plain grid or list in the
    // layout would throw.
    target.enroll_grid = Utils.findRequiredViewAsType(source, R.id.enroll_grid, "field 'enroll_grid'", NoScrollGridview.class);
    view = Utils.findRequiredView(source, R.id.no_enroller_img, "field 'no_enroller_img' and method 'onClick'");
    target.no_enroller_img = Utils.castView(view, R.id.no_enroller_img, "field 'no_enroller_img'", ImageView.class);
    view2131298114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.want_enrolling, "field 'want_enrolling' and method 'onClick'");
    target.want_enrolling = Utils.castView(view, R.id.want_enrolling, "field 'want_enrolling'", TextView.class);
    view2131298438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.price_layout, "field 'price_layout' and method 'onClick'");
    target.price_layout = Utils.castView(view, R.id.price_layout, "field 'price_layout'", RelativeLayout.class);
    view2131298478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon_layout, "field 'coupon_layout' and method 'onClick'");
    target.coupon_layout = Utils.castView(view, R.id.coupon_layout, "field 'coupon_layout'", RelativeLayout.class);
    view2131298448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.no_comment_iv = Utils.findRequiredViewAsType(source, R.id.no_comment_iv, "field 'no_comment_iv'", ImageView.class);
    target.no_comment_tv = Utils.findRequiredViewAsType(source, R.id.no_comment_tv, "field 'no_comment_tv'", TextView.class);
    // The pull-to-refresh container is bound like any other view; no listener is attached to it
    // here.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshScrollView.class);
    view = Utils.findRequiredView(source, R.id.contact_layout, "field 'contact_layout' and method 'onClick'");
    target.contact_layout = Utils.castView(view, R.id.contact_layout, "field 'contact_layout'", LinearLayout.class);
    view2131298455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enroll_layout, "field 'enroll_layout' and method 'onClick'");
    target.enroll_layout = Utils.castView(view, R.id.enroll_layout, "field 'enroll_layout'", LinearLayout.class);
    view2131298492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // all_comment and rl_location have click handling but no field, so only their listener fields
    // here keep a reference to them.
    view = Utils.findRequiredView(source, R.id.all_comment, "method 'onClick'");
    view2131298480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_location, "method 'onClick'");
    view2131298217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExhibitionDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from holding its views once unbind returns.
    target.title = null;
    target.go_back = null;
    target.details_big_image = null;
    target.exh_title = null;
    target.push_time = null;
    target.pageview = null;
    target.location_city = null;
    target.limit_date = null;
    target.limit_time = null;
    target.enroll_num_rl = null;
    target.enroll_personnum = null;
    target.enroll_max_personnum = null;
    target.enroll_person_num = null;
    target.pay = null;
    target.web_view = null;
    target.comment_num_sum = null;
    target.exh_details_comment_list = null;
    target.recommend_tv = null;
    target.exh_details_recommend = null;
    target.enroll_grid = null;
    target.no_enroller_img = null;
    target.want_enrolling = null;
    target.price_layout = null;
    target.coupon_layout = null;
    target.no_comment_iv = null;
    target.no_comment_tv = null;
    target.refresh = null;
    target.contact_layout = null;
    target.enroll_layout = null;

    // Each of the nine listener fields was set in the constructor, which would have thrown
    // otherwise, so none is null on the first unbind. Detaching each listener drops the reference
    // it holds to the activity.
    view2131298114.setOnClickListener(null);
    view2131298114 = null;
    view2131296945.setOnClickListener(null);
    view2131296945 = null;
    view2131298438.setOnClickListener(null);
    view2131298438 = null;
    view2131298478.setOnClickListener(null);
    view2131298478 = null;
    view2131298448.setOnClickListener(null);
    view2131298448 = null;
    view2131298455.setOnClickListener(null);
    view2131298455 = null;
    view2131298492.setOnClickListener(null);
    view2131298492 = null;
    view2131298480.setOnClickListener(null);
    view2131298480 = null;
    view2131298217.setOnClickListener(null);
    view2131298217 = null;
  }
}
