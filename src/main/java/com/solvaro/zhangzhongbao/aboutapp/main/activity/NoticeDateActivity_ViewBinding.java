/*
 * Connects NoticeDateActivity's title and tv_noticedate fields and its back-button click to views
 * under a root view, and undoes that in unbind. Each lookup throws if the layout lacks its id, so
 * binding must follow setContentView.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class NoticeDateActivity_ViewBinding implements Unbinder {
  private NoticeDateActivity target;

  private View view2131296945;

  @UiThread
  public NoticeDateActivity_ViewBinding(NoticeDateActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeDateActivity_ViewBinding(final NoticeDateActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv_noticedate = Utils.findRequiredViewAsType(source, R.id.tv_noticedate, "field 'tv_noticedate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_back, "method 'onClick'");
    view2131296945 = view;
    // Clicks on go_back are debounced and passed to the activity's onClick.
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
    NoticeDateActivity target = this.target;
    // unbind works only once, and a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tv_noticedate = null;

    // Drops the listener so the view no longer refers to the activity.
    view2131296945.setOnClickListener(null);
    view2131296945 = null;
  }
}
