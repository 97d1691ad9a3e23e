/*
 * Binds six of SignCalenderActivity's view fields by id with ButterKnife and gives the back button
 * a debounced listener that forwards to the activity's onClick. unbind may run only once. It
 * clears those fields, removes the listener and drops the activity reference, and a second call
 * throws IllegalStateException.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.sign.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class SignCalenderActivity_ViewBinding implements Unbinder {
  private SignCalenderActivity target;

  /**
   * Back button, kept only so unbind can remove its listener.
   */
  private View view2131297156;

  public SignCalenderActivity_ViewBinding(SignCalenderActivity target) {
    // Searches from the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public SignCalenderActivity_ViewBinding(final SignCalenderActivity target, View source) {
    this.target = target;

    View view;
    target.tv_calendar_date = Utils.findRequiredViewAsType(source, R.id.tv_calendar_date, "field 'tv_calendar_date'", TextView.class);
    target.rv_calendar_date_list = Utils.findRequiredViewAsType(source, R.id.rv_calendar_date_list, "field 'rv_calendar_date_list'", RecyclerView.class);
    target.rcy_list = Utils.findRequiredViewAsType(source, R.id.rcy_list, "field 'rcy_list'", RecyclerView.class);
    target.tv_sign_day = Utils.findRequiredViewAsType(source, R.id.tv_sign_day, "field 'tv_sign_day'", TextView.class);
    target.tv_sign_score = Utils.findRequiredViewAsType(source, R.id.tv_sign_score, "field 'tv_sign_score'", TextView.class);
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    // The back button has no field here; only its click is bound, and a missing id throws.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "method 'onClick'");
    view2131297156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SignCalenderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_calendar_date = null;
    target.rv_calendar_date_list = null;
    target.rcy_list = null;
    target.tv_sign_day = null;
    target.tv_sign_score = null;
    target.tv_common_title = null;

    // Removing the listener releases the activity it holds, so the view cannot keep the activity
    // in memory.
    view2131297156.setOnClickListener(null);
    view2131297156 = null;
  }
}
