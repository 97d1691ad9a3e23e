/*
 * Binds MyOrderActivity's pager and title fields from the layout and sends back-icon clicks
 * through a debouncing listener to the activity's onClick. The pager is found under the id
 * viewpager but stored in viewpager_list. Both lookups throw if the view is missing or of another
 * type. unbind clears the fields and the listener and refuses a second call.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.NoScrollViewPager;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  private View view7f090384;

  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // Relies on the decor view, so the activity must have set its layout first; MyOrderActivity
    // calls bind after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    target.viewpager_list = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager_list'", NoScrollViewPager.class);
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_common_back, "method 'onClick'");
    view7f090384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the views makes a repeat unbind fail at the check above.
    this.target = null;

    target.viewpager_list = null;
    target.tv_common_title = null;

    view7f090384.setOnClickListener(null);
    view7f090384 = null;
  }
}
