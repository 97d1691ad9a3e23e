/*
 * Looks up MyInvestActivity's title view and sends back-icon clicks through a debouncing listener
 * to its onClick; unbind clears the field and the listener and throws if called twice.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class MyInvestActivity_ViewBinding implements Unbinder {
  private MyInvestActivity target;

  private View view7f090384;

  public MyInvestActivity_ViewBinding(MyInvestActivity target) {
    // Searches the whole window from its decor view, so it must run only after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public MyInvestActivity_ViewBinding(final MyInvestActivity target, View source) {
    this.target = target;

    View view;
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
    MyInvestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_common_title = null;

    // Detaching the listener releases the reference to the activity held by the anonymous
    // listener.
    view7f090384.setOnClickListener(null);
    view7f090384 = null;
  }
}
