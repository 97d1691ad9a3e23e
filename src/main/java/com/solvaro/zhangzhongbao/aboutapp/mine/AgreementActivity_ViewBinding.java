/*
 * Binds AgreementActivity's title, back arrow and WebView fields to layout views by id. It routes
 * back-arrow clicks, debounced, to target.onclick. unbind nulls those fields and detaches the
 * listener, and a second unbind throws IllegalStateException.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class AgreementActivity_ViewBinding implements Unbinder {
  private AgreementActivity target;

  private View view2131296945;

  public AgreementActivity_ViewBinding(AgreementActivity target) {
    // The decor view root means lookups cover the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public AgreementActivity_ViewBinding(final AgreementActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onclick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    // Kept so unbind can remove the click listener later.
    view2131296945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // A missing or wrongly typed WebView fails here with a message naming agreement_web.
    target.agreement_web = Utils.findRequiredViewAsType(source, R.id.agreement_web, "field 'agreement_web'", WebView.class);
  }

  @Override
  public void unbind() {
    AgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.go_back = null;
    target.agreement_web = null;

    // Clearing the listener drops its reference to the activity.
    view2131296945.setOnClickListener(null);
    view2131296945 = null;
  }
}
