/*
 * Links EnrollerInfoActivity's annotated fields to views under a root and forwards go_back clicks
 * to its onClick through a debouncing listener. A required view that is missing or of the wrong
 * type makes the constructor throw. unbind may run once, nulling the fields and removing the
 * listener, and throws if called again.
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

public class EnrollerInfoActivity_ViewBinding implements Unbinder {
  private EnrollerInfoActivity target;

  /**
   * Kept so unbind can remove the go_back listener after the field on the activity is cleared.
   */
  private View view2131296945;

  @UiThread
  public EnrollerInfoActivity_ViewBinding(EnrollerInfoActivity target) {
    // Lookups start at the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnrollerInfoActivity_ViewBinding(final EnrollerInfoActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // go_back is found first as an untyped view, then cast for the field, so the untyped reference
    // can be kept for unbind.
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    view2131296945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ticket_info = Utils.findRequiredViewAsType(source, R.id.ticket_info, "field 'ticket_info'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    target.identity = Utils.findRequiredViewAsType(source, R.id.identity, "field 'identity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnrollerInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind hits the check above instead of touching
    // fields again.
    this.target = null;

    target.title = null;
    target.go_back = null;
    target.ticket_info = null;
    target.name = null;
    target.mobile = null;
    target.email = null;
    target.identity = null;

    // Detaching the listener removes its reference to the activity, so the view no longer keeps it
    // reachable.
    view2131296945.setOnClickListener(null);
    view2131296945 = null;
  }
}
