/*
 * Binds NewShopCategoryListActivity's indicator, pager and search field to views found in its
 * layout, and routes clicks on the search field and back icon to the activity's onClick through
 * debouncing listeners. Every lookup is required, so the constructor must run after the activity's
 * layout is set. unbind reverses this work and can run only once.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewShopCategoryListActivity_ViewBinding implements Unbinder {
  private NewShopCategoryListActivity target;

  private View viewEtSearch;

  private View viewIvGoBack;

  public NewShopCategoryListActivity_ViewBinding(NewShopCategoryListActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // in place or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public NewShopCategoryListActivity_ViewBinding(final NewShopCategoryListActivity target,
      View source) {
    this.target = target;

    View view;
    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", NoScrollViewPager.class);
    // The description string names both the field and the onClick method, so a missing view
    // reports both uses.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'et_search' and method 'onClick'");
    target.et_search = Utils.castView(view, R.id.et_search, "field 'et_search'", EditText.class);
    // The view is kept in a field so that unbind can still detach its listener after the target's
    // fields are nulled.
    viewEtSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_go_back, "method 'onClick'");
    viewIvGoBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    NewShopCategoryListActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magic_indicator = null;
    target.viewPager = null;
    target.et_search = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    viewEtSearch.setOnClickListener(null);
    viewEtSearch = null;
    viewIvGoBack.setOnClickListener(null);
    viewIvGoBack = null;
  }
}
