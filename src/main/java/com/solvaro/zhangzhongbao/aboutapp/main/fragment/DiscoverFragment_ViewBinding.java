/*
 * Looks up DiscoverFragment's tab strip and pager in the given root view and stores them on the
 * fragment; unbind clears both fields again.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.CustomViewPager;

/**
 * Written by hand in the style of the generated bindings: finds the views that DiscoverFragment binds
 * with @BindView.
 */
public class DiscoverFragment_ViewBinding implements Unbinder {
  private DiscoverFragment target;

  @UiThread
  public DiscoverFragment_ViewBinding(final DiscoverFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the expected class,
    // and the quoted text names the field in that error.
    target.discover_tab = Utils.findRequiredViewAsType(source, R.id.discover_tab, "field 'discover_tab'", TabLayout.class);
    target.discover_viewpager = Utils.findRequiredViewAsType(source, R.id.discover_viewpager, "field 'discover_viewpager'", CustomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.discover_tab = null;
    target.discover_viewpager = null;
  }
}
