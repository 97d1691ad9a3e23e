/*
 * ButterKnife binding for NewYewuStatisActivity. It looks up the activity's views by id under a
 * root view, assigns them to the activity's fields, and routes clicks on seven views to the
 * activity's onClick through debouncing listeners. It keeps those seven views itself so unbind can
 * detach their listeners after nulling the activity's fields; a second unbind throws.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solvaro.zhangzhongbao.R;

public class NewYewuStatisActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private NewYewuStatisActivity target;

  /**
   * Kept separately from the target's fields because unbind nulls those fields first, and three of
   * these views have no field at all.
   */
  private View msgClickView;
  private View goBackClickView;
  private View startTimeClickView;
  private View endTimeClickView;
  private View vTwoClickView;
  private View resetClickView;
  private View okClickView;

  /**
   * Uses the window's decor view as root, so ids are searched across the whole window.
   */
  public NewYewuStatisActivity_ViewBinding(NewYewuStatisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws an exception naming the field or method when the id is not found
   * under source, so a layout lacking any of these ids fails here.
   */
  public NewYewuStatisActivity_ViewBinding(final NewYewuStatisActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // msg is both a field and a click source, so it is fetched once as a View, cast for the field,
    // and then given its listener.
    view = Utils.findRequiredView(source, R.id.msg, "field 'msg' and method 'onClick'");
    target.msg = Utils.castView(view, R.id.msg, "field 'msg'", ImageView.class);
    msgClickView = view;
    // A debouncing listener filters rapid repeated taps before they reach onClick, which
    // dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    goBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pullscr_newywstaic = Utils.findRequiredViewAsType(source, R.id.pullscr_newywstaic, "field 'pullscr_newywstaic'", PullToRefreshScrollView.class);
    target.rec_newywstaic_list = Utils.findRequiredViewAsType(source, R.id.rec_newywstaic_list, "field 'rec_newywstaic_list'", RecyclerView.class);
    target.rec_newywstaic_khcount = Utils.findRequiredViewAsType(source, R.id.rec_newywstaic_khcount, "field 'rec_newywstaic_khcount'", TextView.class);
    target.rec_newywstaic_khmoney = Utils.findRequiredViewAsType(source, R.id.rec_newywstaic_khmoney, "field 'rec_newywstaic_khmoney'", TextView.class);
    target.rec_newywstaic_shopcount = Utils.findRequiredViewAsType(source, R.id.rec_newywstaic_shopcount, "field 'rec_newywstaic_shopcount'", TextView.class);
    target.rec_newywstaic_shopmoney = Utils.findRequiredViewAsType(source, R.id.rec_newywstaic_shopmoney, "field 'rec_newywstaic_shopmoney'", TextView.class);
    target.ly_statistic_selecetime = Utils.findRequiredViewAsType(source, R.id.ly_statistic_selecetime, "field 'ly_statistic_selecetime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_tatistic_starttime, "field 'tv_tatistic_starttime' and method 'onClick'");
    target.tv_tatistic_starttime = Utils.castView(view, R.id.tv_tatistic_starttime, "field 'tv_tatistic_starttime'", TextView.class);
    startTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tatistic_endtime, "field 'tv_tatistic_endtime' and method 'onClick'");
    target.tv_tatistic_endtime = Utils.castView(view, R.id.tv_tatistic_endtime, "field 'tv_tatistic_endtime'", TextView.class);
    endTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_staic_yewutype = Utils.findRequiredViewAsType(source, R.id.tv_staic_yewutype, "field 'tv_staic_yewutype'", TextView.class);
    target.tv_staic_shoptype = Utils.findRequiredViewAsType(source, R.id.tv_staic_shoptype, "field 'tv_staic_shoptype'", TextView.class);
    target.ly_staicbzd_title = Utils.findRequiredViewAsType(source, R.id.ly_staicbzd_title, "field 'ly_staicbzd_title'", LinearLayout.class);
    target.ly_staicywy_title = Utils.findRequiredViewAsType(source, R.id.ly_staicywy_title, "field 'ly_staicywy_title'", LinearLayout.class);
    // v_tatistic_two, tv_tatistic_reset and tv_tatistic_ok get only a listener; the activity holds
    // no field for them.
    view = Utils.findRequiredView(source, R.id.v_tatistic_two, "method 'onClick'");
    vTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tatistic_reset, "method 'onClick'");
    resetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tatistic_ok, "method 'onClick'");
    okClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every bound field, then detaches the seven click listeners so those views stop
   * referencing the activity through them.
   */
  @Override
  public void unbind() {
    NewYewuStatisActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.msg = null;
    target.go_back = null;
    target.pullscr_newywstaic = null;
    target.rec_newywstaic_list = null;
    target.rec_newywstaic_khcount = null;
    target.rec_newywstaic_khmoney = null;
    target.rec_newywstaic_shopcount = null;
    target.rec_newywstaic_shopmoney = null;
    target.ly_statistic_selecetime = null;
    target.tv_tatistic_starttime = null;
    target.tv_tatistic_endtime = null;
    target.tv_staic_yewutype = null;
    target.tv_staic_shoptype = null;
    target.ly_staicbzd_title = null;
    target.ly_staicywy_title = null;

    msgClickView.setOnClickListener(null);
    msgClickView = null;
    goBackClickView.setOnClickListener(null);
    goBackClickView = null;
    startTimeClickView.setOnClickListener(null);
    startTimeClickView = null;
    endTimeClickView.setOnClickListener(null);
    endTimeClickView = null;
    vTwoClickView.setOnClickListener(null);
    vTwoClickView = null;
    resetClickView.setOnClickListener(null);
    resetClickView = null;
    okClickView.setOnClickListener(null);
    okClickView = null;
  }
}
