/*
 * Generated ButterKnife glue for EnrolExhActivity. The constructor assigns the title, back button,
 * price label, three input fields and the identity radio group to the activity's fields. It also
 * routes clicks on go_back and to_enroll to its onClick through debouncing listeners. The
 * one-argument constructor searches the window's decor view. unbind runs once: it nulls those
 * seven fields and detaches both listeners.
 */
package com.solvaro.zhangzhongbao.aboutapp.discover.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class EnrolExhActivity_ViewBinding implements Unbinder {
  private EnrolExhActivity target;

  /**
   * The back button view is kept here so unbind can remove its listener.
   */
  private View view2131296945;

  /**
   * The register button view is held only here, since the activity declares no field for it.
   */
  private View view2131298503;

  public EnrolExhActivity_ViewBinding(EnrolExhActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnrolExhActivity_ViewBinding(final EnrolExhActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    view2131296945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The activity field price is bound to the view whose id is total_price.
    target.price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'price'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.identity_ragroup = Utils.findRequiredViewAsType(source, R.id.identity_group, "field 'identity_ragroup'", RadioGroup.class);
    // to_enroll is bound for clicks only. The debouncing listener stops a quick double tap from
    // sending two registrations.
    view = Utils.findRequiredView(source, R.id.to_enroll, "method 'onClick'");
    view2131298503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EnrolExhActivity target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.go_back = null;
    target.price = null;
    target.name = null;
    target.phone = null;
    target.email = null;
    target.identity_ragroup = null;

    // Both listeners are detached, so the views no longer call onClick on the released activity.
    view2131296945.setOnClickListener(null);
    view2131296945 = null;
    view2131298503.setOnClickListener(null);
    view2131298503 = null;
  }
}
