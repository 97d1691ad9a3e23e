/*
 * Binds PaintingExhibitionActivity's title, go_back, msg and scroll_sypaint views found under
 * source. It routes taps on go_back and msg to the activity's onClick(View), which tells them
 * apart by id. unbind may run only once; it nulls the fields and removes both listeners.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.PullToRefreshRecyclerView;

/**
 * Written by hand in the style of the generated bindings: finds the views that PaintingExhibitionActivity binds
 * with @BindView and hands their clicks to its @OnClick method.
 */
public class PaintingExhibitionActivity_ViewBinding implements Unbinder {
  private PaintingExhibitionActivity target;

  private View view_go_back;
  private View view_msg;

  @UiThread
  public PaintingExhibitionActivity_ViewBinding(PaintingExhibitionActivity target) {
    // Searches the window's decor view, so setContentView must have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaintingExhibitionActivity_ViewBinding(final PaintingExhibitionActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.go_back = Utils.findRequiredViewAsType(source, R.id.go_back, "field 'go_back'", ImageView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", ImageView.class);
    // scroll_sypaint must be this app's PullToRefreshRecyclerView, or the cast check throws.
    target.scroll_sypaint = Utils.findRequiredViewAsType(source, R.id.scroll_sypaint, "field 'scroll_sypaint'", PullToRefreshRecyclerView.class);
    // go_back is looked up a second time for the listener, and the view is kept so unbind can
    // clear it.
    view = Utils.findRequiredView(source, R.id.go_back, "method 'onClick'");
    view_go_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.msg, "method 'onClick'");
    view_msg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaintingExhibitionActivity target = this.target;
    // A repeated unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.go_back = null;
    target.msg = null;
    target.scroll_sypaint = null;

    // Removing the listeners cuts the views' link to the activity.
    view_go_back.setOnClickListener(null);
    view_go_back = null;
    view_msg.setOnClickListener(null);
    view_msg = null;
  }
}
