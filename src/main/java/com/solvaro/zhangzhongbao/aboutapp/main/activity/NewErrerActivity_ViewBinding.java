/*
 * Binds NewErrerActivity's title and back-arrow fields to layout views and routes back-arrow
 * clicks to its onClick. unbind nulls both fields and removes the listener, and it throws if
 * called a second time.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class NewErrerActivity_ViewBinding implements Unbinder {
  private NewErrerActivity target;

  private View goBackView;

  public NewErrerActivity_ViewBinding(NewErrerActivity target) {
    // The decor view is the search root, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public NewErrerActivity_ViewBinding(final NewErrerActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Fails with an exception naming both the field and the method if the go_back id is absent
    // from the layout.
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    goBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    NewErrerActivity target = this.target;
    // target is nulled on the first unbind, so a repeat call stops here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.go_back = null;

    goBackView.setOnClickListener(null);
    goBackView = null;
  }
}
