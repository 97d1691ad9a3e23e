/*
 * Wires a HomeFragment to its inflated layout: ten view fields are looked up by id, and four views
 * get click listeners that forward to HomeFragment.onClick. Views that are only clicked are kept
 * in this object rather than in the fragment, so unbind can still detach their listeners. Each
 * lookup fails if its id is absent from the layout. unbind clears the fragment's fields and the
 * listeners and can run only once.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.NoScrollViewPager;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * References to the four clicked views, held so unbind can remove their listeners; iv_release is
   * also stored on the fragment, the other three are not.
   */
  private View view7f0903fe;

  private View view7f0903fd;

  private View view7f0903d2;

  private View view7f090255;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.sy_scroll = Utils.findRequiredViewAsType(source, R.id.sy_scroll, "field 'sy_scroll'", SmartRefreshLayout.class);
    target.banner_top = Utils.findRequiredViewAsType(source, R.id.banner_top, "field 'banner_top'", Banner.class);
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.viewFlipper, "field 'viewFlipper'", ViewFlipper.class);
    target.rcy_category = Utils.findRequiredViewAsType(source, R.id.rcy_category, "field 'rcy_category'", RecyclerView.class);
    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
    // The fragment field viewPager is bound to the view with id vp_bottom_list, so the field name
    // and the id differ.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_bottom_list, "field 'viewPager'", NoScrollViewPager.class);
    target.ll_search_top = Utils.findRequiredViewAsType(source, R.id.ll_search_top, "field 'll_search_top'", LinearLayout.class);
    target.ll_magic_indicator = Utils.findRequiredViewAsType(source, R.id.ll_magic_indicator, "field 'll_magic_indicator'", LinearLayout.class);
    target.appbar_layout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbar_layout'", AppBarLayout.class);
    // iv_release is looked up once and used both as a field, after castView checks its type, and
    // as a click source.
    view = Utils.findRequiredView(source, R.id.iv_release, "field 'iv_release' and method 'onClick'");
    target.iv_release = Utils.castView(view, R.id.iv_release, "field 'iv_release'", ImageView.class);
    view7f0903fe = view;
    // DebouncingOnClickListener drops further clicks, from any view using it, until the main
    // thread has run once more, so a quick double tap reaches onClick once; the clicked view is
    // passed on so one handler serves all four.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This and the next two views are bound only for clicks and get no fragment field.
    view = Utils.findRequiredView(source, R.id.iv_recom_supply, "method 'onClick'");
    view7f0903fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_new_require, "method 'onClick'");
    view7f0903d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The search field also gets only a click listener here, routed to the same onClick.
    view = Utils.findRequiredView(source, R.id.et_search, "method 'onClick'");
    view7f090255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sy_scroll = null;
    target.banner_top = null;
    target.viewFlipper = null;
    target.rcy_category = null;
    target.magic_indicator = null;
    target.viewPager = null;
    target.ll_search_top = null;
    target.ll_magic_indicator = null;
    target.appbar_layout = null;
    target.iv_release = null;

    // Removing the listeners stops these views from calling onClick on a fragment whose bindings
    // are gone.
    view7f0903fe.setOnClickListener(null);
    view7f0903fe = null;
    view7f0903fd.setOnClickListener(null);
    view7f0903fd = null;
    view7f0903d2.setOnClickListener(null);
    view7f0903d2 = null;
    view7f090255.setOnClickListener(null);
    view7f090255 = null;
  }
}
