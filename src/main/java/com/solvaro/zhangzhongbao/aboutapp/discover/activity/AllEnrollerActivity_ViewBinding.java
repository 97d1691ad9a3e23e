/*
 * Generated ButterKnife glue for AllEnrollerActivity. The constructor finds the activity's three
 * bound views, stores them in its fields and routes back-button clicks to its onClick. The
 * one-argument form searches the window's decor view. unbind reverses this once: it nulls the
 * fields and removes the click listener.
 */
package com.solvaro.zhangzhongbao.aboutapp.discover.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.PullToRefreshRecyclerView;

public class AllEnrollerActivity_ViewBinding implements Unbinder {
  private AllEnrollerActivity target;

  /**
   * The go_back view is kept here so that unbind can still remove its listener after
   * target.go_back has been set to null.
   */
  private View view2131296945;

  public AllEnrollerActivity_ViewBinding(AllEnrollerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllEnrollerActivity_ViewBinding(final AllEnrollerActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    view2131296945 = view;
    // DebouncingOnClickListener drops a rapid second tap, so finish() is not called twice by a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.enroller_recycler = Utils.findRequiredViewAsType(source, R.id.enroller_recycler, "field 'enroller_recycler'", PullToRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    AllEnrollerActivity target = this.target;
    // Bindings can be released only once. A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.go_back = null;
    target.enroller_recycler = null;

    view2131296945.setOnClickListener(null);
    view2131296945 = null;
  }
}
