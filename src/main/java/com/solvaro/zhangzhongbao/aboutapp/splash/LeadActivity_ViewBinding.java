/*
 * Binds LeadActivity's views with Butterknife: the constructor finds the image, the skip progress
 * view and the root layout under the given source view, stores them on the activity and routes
 * skip clicks to target.onClick. unbind undoes all of it, and viewRedSkip keeps the clickable view
 * so its listener can be detached there.
 */
package com.solvaro.zhangzhongbao.aboutapp.splash;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.CircleTextProgressbar;

public class LeadActivity_ViewBinding implements Unbinder {
  private LeadActivity target;

  private View viewRedSkip;

  public LeadActivity_ViewBinding(LeadActivity target) {
    // Looks views up from the window's decor view, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  public LeadActivity_ViewBinding(final LeadActivity target, View source) {
    this.target = target;

    View view;
    target.lead_img = Utils.findRequiredViewAsType(source, R.id.lead_img, "field 'lead_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_red_skip, "field 'mTvSkip' and method 'onClick'");
    target.mTvSkip = Utils.castView(view, R.id.tv_red_skip, "field 'mTvSkip'", CircleTextProgressbar.class);
    viewRedSkip = view;
    // The debouncing listener filters rapid repeat clicks, so a double tap doesn't call onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.activity_lead = Utils.findRequiredViewAsType(source, R.id.activity_lead, "field 'activity_lead'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LeadActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lead_img = null;
    target.mTvSkip = null;
    target.activity_lead = null;

    // Removes the listener so the view no longer holds a reference to target.
    viewRedSkip.setOnClickListener(null);
    viewRedSkip = null;
  }
}
