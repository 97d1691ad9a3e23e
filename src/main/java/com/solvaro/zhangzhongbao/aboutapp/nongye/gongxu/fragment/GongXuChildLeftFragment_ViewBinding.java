/*
 * Connects a GongXuChildLeftFragment to its inflated layout. The constructor looks up six views in
 * source by id, stores each one in the fragment field of the same name, and routes taps on the
 * more-category text to the fragment's onClick. unbind undoes all of this. The constructor needs a
 * source that already holds the layout, and unbind may run only once, because a second call
 * throws.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.gongxu.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.DropDownMenu;

public class GongXuChildLeftFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that is how it detects a second call.
   */
  private GongXuChildLeftFragment target;

  /**
   * Kept only so unbind can take the click listener off this view again.
   */
  private View viewTvMoreCategory;

  public GongXuChildLeftFragment_ViewBinding(final GongXuChildLeftFragment target, View source) {
    this.target = target;

    View view;
    // When the id is missing from source or the view has another type, the lookup fails and names
    // the quoted field, so a layout change shows up at bind time.
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.rcy_category = Utils.findRequiredViewAsType(source, R.id.rcy_category, "field 'rcy_category'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_category, "field 'tv_more_category' and method 'onClick'");
    target.tv_more_category = Utils.castView(view, R.id.tv_more_category, "field 'tv_more_category'", TextView.class);
    viewTvMoreCategory = view;
    // The debouncing listener passes one tap and drops further taps that come before it resets, so
    // a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.appbar_layout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbar_layout'", AppBarLayout.class);
    target.sy_scroll = Utils.findRequiredViewAsType(source, R.id.sy_scroll, "field 'sy_scroll'", SmartRefreshLayout.class);
    target.rl_top_category = Utils.findRequiredViewAsType(source, R.id.rl_top_category, "field 'rl_top_category'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GongXuChildLeftFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropDownMenu = null;
    target.rcy_category = null;
    target.tv_more_category = null;
    target.appbar_layout = null;
    target.sy_scroll = null;
    target.rl_top_category = null;

    // Removing the listener drops the view's reference to the anonymous class, which holds the
    // fragment.
    viewTvMoreCategory.setOnClickListener(null);
    viewTvMoreCategory = null;
  }
}
