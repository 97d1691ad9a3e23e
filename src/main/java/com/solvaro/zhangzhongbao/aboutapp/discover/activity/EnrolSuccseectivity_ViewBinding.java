/*
 * Connects EnrolSuccseectivity's annotated fields to views found under a root view and routes
 * go_back clicks to its onClick. The constructor looks up each required view and throws at once if
 * one is absent or of the wrong type. unbind reverses this a single time, clearing the fields and
 * the click listener; a second call throws.
 */
package com.solvaro.zhangzhongbao.aboutapp.discover.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.MaxRecyclerView;

public class EnrolSuccseectivity_ViewBinding implements Unbinder {
  private EnrolSuccseectivity target;

  /**
   * Holds the go_back view so unbind can still detach its listener after the target's own field is
   * nulled.
   */
  private View view2131296945;

  @UiThread
  public EnrolSuccseectivity_ViewBinding(EnrolSuccseectivity target) {
    // With no root given, lookup starts at the window's decor view, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnrolSuccseectivity_ViewBinding(final EnrolSuccseectivity target, View source) {
    this.target = target;

    View view;
    // The quoted description goes into the exception message raised when the id is missing or the
    // view has another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    view2131296945 = view;
    // The debouncing listener ignores clicks arriving in rapid succession, so a quick double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.picture = Utils.findRequiredViewAsType(source, R.id.picture, "field 'picture'", ImageView.class);
    target.exh_title = Utils.findRequiredViewAsType(source, R.id.exh_title, "field 'exh_title'", TextView.class);
    target.exh_location = Utils.findRequiredViewAsType(source, R.id.exh_location, "field 'exh_location'", TextView.class);
    target.exh_date = Utils.findRequiredViewAsType(source, R.id.exh_date, "field 'exh_date'", TextView.class);
    target.exh_time = Utils.findRequiredViewAsType(source, R.id.exh_time, "field 'exh_time'", TextView.class);
    target.enroll_success_recommed = Utils.findRequiredViewAsType(source, R.id.enroll_success_recommed, "field 'enroll_success_recommed'", MaxRecyclerView.class);
    target.recommend_tv = Utils.findRequiredViewAsType(source, R.id.recommend_tv, "field 'recommend_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnrolSuccseectivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later call fail the null check above.
    this.target = null;

    target.title = null;
    target.go_back = null;
    target.picture = null;
    target.exh_title = null;
    target.exh_location = null;
    target.exh_date = null;
    target.exh_time = null;
    target.enroll_success_recommed = null;
    target.recommend_tv = null;

    // Removing the listener drops its hold on the activity, so the view no longer keeps it
    // reachable.
    view2131296945.setOnClickListener(null);
    view2131296945 = null;
  }
}
