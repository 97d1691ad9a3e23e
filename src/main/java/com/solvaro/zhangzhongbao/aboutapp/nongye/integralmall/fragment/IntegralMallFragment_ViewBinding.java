/*
 * Wires the integral mall fragment's layout to its fields. The constructor looks up each required
 * view by id in the given root, casts it, and stores it on the fragment, failing fast if a view is
 * missing or has the wrong type. The four image tiles and the search box also get a debouncing
 * click listener that forwards each tap to the fragment's single onClick. Those five views are
 * also kept in this object's own fields so unbind can detach their listeners. unbind must run once
 * after the views are done with; a second call throws.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.integralmall.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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

public class IntegralMallFragment_ViewBinding implements Unbinder {
  private IntegralMallFragment target;

  /**
   * Views that carry click listeners, kept so unbind can clear them; they are the same objects
   * stored in the fragment's image and search fields.
   */
  private View viewFlashSale;

  private View viewEverydayYx;

  private View viewNewPin;

  private View viewMarket;

  private View viewSearch;

  /**
   * The description string passed with each id only shows up in the exception message when the
   * view is missing or its class doesn't match.
   */
  public IntegralMallFragment_ViewBinding(final IntegralMallFragment target, View source) {
    this.target = target;

    View view;
    target.sy_scroll = Utils.findRequiredViewAsType(source, R.id.sy_scroll, "field 'sy_scroll'", SmartRefreshLayout.class);
    target.banner_top = Utils.findRequiredViewAsType(source, R.id.banner_top, "field 'banner_top'", Banner.class);
    target.rcy_category = Utils.findRequiredViewAsType(source, R.id.rcy_category, "field 'rcy_category'", RecyclerView.class);
    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_bottom_list, "field 'viewPager'", NoScrollViewPager.class);
    target.ll_search_top = Utils.findRequiredViewAsType(source, R.id.ll_search_top, "field 'll_search_top'", LinearLayout.class);
    target.ll_magic_indicator = Utils.findRequiredViewAsType(source, R.id.ll_magic_indicator, "field 'll_magic_indicator'", RelativeLayout.class);
    target.appbar_layout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbar_layout'", AppBarLayout.class);
    // findRequiredView plus castView is used instead of findRequiredViewAsType because the uncast
    // view is needed both for the field and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.iv_flash_sale, "field 'iv_flash_sale' and method 'onClick'");
    target.iv_flash_sale = Utils.castView(view, R.id.iv_flash_sale, "field 'iv_flash_sale'", ImageView.class);
    viewFlashSale = view;
    // The listener captures the final constructor parameter target, so every tap reaches the
    // fragment's onClick with the tapped view, and onClick must tell the five sources apart
    // itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_everyday_yx, "field 'iv_everyday_yx' and method 'onClick'");
    target.iv_everyday_yx = Utils.castView(view, R.id.iv_everyday_yx, "field 'iv_everyday_yx'", ImageView.class);
    viewEverydayYx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_new_pin, "field 'iv_new_pin' and method 'onClick'");
    target.iv_new_pin = Utils.castView(view, R.id.iv_new_pin, "field 'iv_new_pin'", ImageView.class);
    viewNewPin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_market, "field 'iv_market' and method 'onClick'");
    target.iv_market = Utils.castView(view, R.id.iv_market, "field 'iv_market'", ImageView.class);
    viewMarket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.banner_middle = Utils.findRequiredViewAsType(source, R.id.banner_middle, "field 'banner_middle'", Banner.class);
    // The search EditText gets a click listener too, so tapping it calls the same onClick as the
    // image tiles.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'et_search' and method 'onClick'");
    target.et_search = Utils.castView(view, R.id.et_search, "field 'et_search'", EditText.class);
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    IntegralMallFragment target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a repeat call throws
    // instead of touching the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sy_scroll = null;
    target.banner_top = null;
    target.rcy_category = null;
    target.magic_indicator = null;
    target.viewPager = null;
    target.ll_search_top = null;
    target.ll_magic_indicator = null;
    target.appbar_layout = null;
    target.iv_flash_sale = null;
    target.iv_everyday_yx = null;
    target.iv_new_pin = null;
    target.iv_market = null;
    target.banner_middle = null;
    target.et_search = null;

    // Detaching each listener drops its reference to the fragment, so the views no longer keep the
    // fragment reachable.
    viewFlashSale.setOnClickListener(null);
    viewFlashSale = null;
    viewEverydayYx.setOnClickListener(null);
    viewEverydayYx = null;
    viewNewPin.setOnClickListener(null);
    viewNewPin = null;
    viewMarket.setOnClickListener(null);
    viewMarket = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
