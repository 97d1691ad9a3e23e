/*
 * Connects NoticeListActivity's notice_refresh, recycler_notice and title fields and its
 * back-button click to views under a root view, and clears them in unbind. Each lookup throws if
 * its id is absent from the layout, so binding must follow setContentView.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solvaro.zhangzhongbao.R;

public class NoticeListActivity_ViewBinding implements Unbinder {
  private NoticeListActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View view2131296945;

  @UiThread
  public NoticeListActivity_ViewBinding(NoticeListActivity target) {
    // Uses the window's decor view as the root, which covers the content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeListActivity_ViewBinding(final NoticeListActivity target, View source) {
    this.target = target;

    View view;
    // The lookup also checks the view's type, so a view with this id that is not a
    // PullToRefreshScrollView fails here.
    target.notice_refresh = Utils.findRequiredViewAsType(source, R.id.notice_refresh, "field 'notice_refresh'", PullToRefreshScrollView.class);
    target.recycler_notice = Utils.findRequiredViewAsType(source, R.id.recycler_notice, "field 'recycler_notice'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_back, "method 'onClick'");
    view2131296945 = view;
    // Debounced clicks on go_back reach the activity's onClick, which finishes the activity.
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
    NoticeListActivity target = this.target;
    // unbind works only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notice_refresh = null;
    target.recycler_notice = null;
    target.title = null;

    view2131296945.setOnClickListener(null);
    view2131296945 = null;
  }
}
