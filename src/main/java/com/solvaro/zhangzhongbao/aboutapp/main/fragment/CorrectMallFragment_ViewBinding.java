/*
 * Wires CorrectMallFragment to its layout by assigning fourteen view fields by id. Clicks from
 * five of those views, plus the search box, are routed to the fragment's single onClick(View). The
 * clickable views are also kept in this object's own fields, so unbind can detach their listeners
 * after nulling the fragment's fields. The constructor needs the inflated layout as source, and
 * unbind can run only once.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.PullToRefreshRecyclerView;

public class CorrectMallFragment_ViewBinding implements Unbinder {
  private CorrectMallFragment target;

  /**
   * These clickable views are kept here only so that unbind can remove their listeners.
   */
  private View generalView;

  private View latestView;

  private View priceView;

  private View selectView;

  private View sellStatusView;

  private View searchEditView;

  public CorrectMallFragment_ViewBinding(final CorrectMallFragment target, View source) {
    this.target = target;

    View view;
    target.pull_to_recyclerview = Utils.findRequiredViewAsType(source, R.id.pull_to_recyclerview, "field 'pull_to_recyclerview'", PullToRefreshRecyclerView.class);
    target.sort_layout = Utils.findRequiredViewAsType(source, R.id.sort_layout, "field 'sort_layout'", LinearLayout.class);
    target.goTop = Utils.findRequiredViewAsType(source, R.id.goTop, "field 'goTop'", ImageView.class);
    // findRequiredView returns the plain View for the listener, and castView supplies the typed
    // value for the field. The description string names both, so a missing id reports which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.general, "field 'tv_general' and method 'onClick'");
    target.tv_general = Utils.castView(view, R.id.general, "field 'tv_general'", TextView.class);
    generalView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession after one has
    // fired, so a burst of taps on a sort option does not trigger onClick repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same target.onClick, which has to tell the views
        // apart by the view passed in.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.latest, "field 'tv_latest' and method 'onClick'");
    target.tv_latest = Utils.castView(view, R.id.latest, "field 'tv_latest'", TextView.class);
    latestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.price, "field 'tv_price' and method 'onClick'");
    target.tv_price = Utils.castView(view, R.id.price, "field 'tv_price'", TextView.class);
    priceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select, "field 'tv_select' and method 'onClick'");
    target.tv_select = Utils.castView(view, R.id.select, "field 'tv_select'", TextView.class);
    selectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.time_img_desc = Utils.findRequiredViewAsType(source, R.id.time_img_desc, "field 'time_img_desc'", ImageView.class);
    target.time_img_asc = Utils.findRequiredViewAsType(source, R.id.time_img_asc, "field 'time_img_asc'", ImageView.class);
    target.price_img_desc = Utils.findRequiredViewAsType(source, R.id.price_img_desc, "field 'price_img_desc'", ImageView.class);
    target.price_img_asc = Utils.findRequiredViewAsType(source, R.id.price_img_asc, "field 'price_img_asc'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sell_status, "field 'sell_status' and method 'onClick'");
    target.sell_status = Utils.castView(view, R.id.sell_status, "field 'sell_status'", TextView.class);
    sellStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sell_down = Utils.findRequiredViewAsType(source, R.id.sell_down, "field 'sell_down'", ImageView.class);
    target.sell_up = Utils.findRequiredViewAsType(source, R.id.sell_up, "field 'sell_up'", ImageView.class);
    // The search box gets only a listener; the fragment holds no field for it.
    view = Utils.findRequiredView(source, R.id.search_edit, "method 'onClick'");
    searchEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CorrectMallFragment target = this.target;
    // Because target is read and cleared first, a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pull_to_recyclerview = null;
    target.sort_layout = null;
    target.goTop = null;
    target.tv_general = null;
    target.tv_latest = null;
    target.tv_price = null;
    target.tv_select = null;
    target.time_img_desc = null;
    target.time_img_asc = null;
    target.price_img_desc = null;
    target.price_img_asc = null;
    target.sell_status = null;
    target.sell_down = null;
    target.sell_up = null;

    // Listeners are removed because each one captures the fragment; keeping them would leave the
    // fragment reachable from these views for as long as the views exist.
    generalView.setOnClickListener(null);
    generalView = null;
    latestView.setOnClickListener(null);
    latestView = null;
    priceView.setOnClickListener(null);
    priceView = null;
    selectView.setOnClickListener(null);
    selectView = null;
    sellStatusView.setOnClickListener(null);
    sellStatusView = null;
    searchEditView.setOnClickListener(null);
    searchEditView = null;
  }
}
