/*
 * Connects YewuOrderActivity's annotated fields to the views found under a root view and sends
 * clicks on seven views to the activity's onClick. Each clickable view is kept in its own field so
 * unbind can later remove its listener. unbind then clears the activity's view fields, and it can
 * succeed only once per binding.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.CustomViewPager;

public class YewuOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private YewuOrderActivity target;

  /**
   * Each view2131... field holds one clickable view, whether or not the activity has a field for
   * it, so unbind can remove that view's listener.
   */
  private View view2131297761;

  private View view2131296945;

  private View view2131299339;

  private View view2131299336;

  private View view2131299414;

  private View view2131299338;

  private View view2131299337;

  /**
   * Uses the window's decor view as the root, so every bound id must exist somewhere in the
   * activity's content.
   */
  public YewuOrderActivity_ViewBinding(YewuOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up each view under source, casts it into the matching field of target and attaches click
   * listeners in the same pass.
   */
  public YewuOrderActivity_ViewBinding(final YewuOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field when the id is not found, so a layout
    // missing any of these views stops binding.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.msg, "field 'msg' and method 'onClick'");
    target.msg = Utils.castView(view, R.id.msg, "field 'msg'", ImageView.class);
    view2131297761 = view;
    // Every listener forwards to the single onClick method; DebouncingOnClickListener filters
    // rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    view2131296945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.all_yworder_tab = Utils.findRequiredViewAsType(source, R.id.all_yworder_tab, "field 'all_yworder_tab'", TabLayout.class);
    target.all_yworder_viewpager = Utils.findRequiredViewAsType(source, R.id.all_yworder_viewpager, "field 'all_yworder_viewpager'", CustomViewPager.class);
    target.ly_yewuorder_selecetime = Utils.findRequiredViewAsType(source, R.id.ly_yewuorder_selecetime, "field 'ly_yewuorder_selecetime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_yewuorder_starttime, "field 'tv_yewuorder_starttime' and method 'onClick'");
    target.tv_yewuorder_starttime = Utils.castView(view, R.id.tv_yewuorder_starttime, "field 'tv_yewuorder_starttime'", TextView.class);
    view2131299339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yewuorder_endtime, "field 'tv_yewuorder_endtime' and method 'onClick'");
    target.tv_yewuorder_endtime = Utils.castView(view, R.id.tv_yewuorder_endtime, "field 'tv_yewuorder_endtime'", TextView.class);
    view2131299336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // v_yewuorder, reset and confirm have no field in the activity; they are looked up only to
    // attach the click listener.
    view = Utils.findRequiredView(source, R.id.v_yewuorder, "method 'onClick'");
    view2131299414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yewuorder_reset, "method 'onClick'");
    view2131299338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yewuorder_ok, "method 'onClick'");
    view2131299337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YewuOrderActivity target = this.target;
    // A second call throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared; fields such as isShow, tabposition and the fragment lists are
    // left as they are.
    target.title = null;
    target.msg = null;
    target.go_back = null;
    target.all_yworder_tab = null;
    target.all_yworder_viewpager = null;
    target.ly_yewuorder_selecetime = null;
    target.tv_yewuorder_starttime = null;
    target.tv_yewuorder_endtime = null;

    // Removing the listeners drops their references to the activity, then the stored views are
    // released.
    view2131297761.setOnClickListener(null);
    view2131297761 = null;
    view2131296945.setOnClickListener(null);
    view2131296945 = null;
    view2131299339.setOnClickListener(null);
    view2131299339 = null;
    view2131299336.setOnClickListener(null);
    view2131299336 = null;
    view2131299414.setOnClickListener(null);
    view2131299414 = null;
    view2131299338.setOnClickListener(null);
    view2131299338 = null;
    view2131299337.setOnClickListener(null);
    view2131299337 = null;
  }
}
