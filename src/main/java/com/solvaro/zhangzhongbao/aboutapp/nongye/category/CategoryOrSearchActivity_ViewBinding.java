/*
 * Binds CategoryOrSearchActivity's back icon, refresh layout and container fields from a layout.
 * Clicks on the back icon and on the search field go through a debouncing listener to
 * target.onClick. The search field is bound for clicks only, with no field on the activity, so
 * only this binding holds its view. unbind clears the three fields and both listeners, and throws
 * if called twice.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.category;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvaro.zhangzhongbao.R;

public class CategoryOrSearchActivity_ViewBinding implements Unbinder {
  private CategoryOrSearchActivity target;

  private View viewIvGoBack;

  private View viewEtSearch;

  /**
   * Uses the decor view, so the activity must already have set its content view, or the required
   * lookups throw.
   */
  public CategoryOrSearchActivity_ViewBinding(CategoryOrSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CategoryOrSearchActivity_ViewBinding(final CategoryOrSearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_go_back, "field 'iv_go_back' and method 'onClick'");
    target.iv_go_back = Utils.castView(view, R.id.iv_go_back, "field 'iv_go_back'", ImageView.class);
    viewIvGoBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sy_scroll = Utils.findRequiredViewAsType(source, R.id.sy_scroll, "field 'sy_scroll'", SmartRefreshLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    // Bound for clicks only. The view is kept in viewEtSearch so that unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.et_search, "method 'onClick'");
    viewEtSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CategoryOrSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_go_back = null;
    target.sy_scroll = null;
    target.container = null;

    // The listeners are detached through the saved views, because the activity has no field for
    // the search view.
    viewIvGoBack.setOnClickListener(null);
    viewIvGoBack = null;
    viewEtSearch.setOnClickListener(null);
    viewEtSearch = null;
  }
}
