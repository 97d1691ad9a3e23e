/*
 * Binds OutAccountActivity's annotated fields to views under a root view and sends clicks on the
 * back and add views to its onClick. The one-argument constructor uses the window's decor view as
 * that root. Each lookup fails with an exception when a view is missing or of the wrong type.
 * unbind undoes the work by clearing the fields and removing both click listeners.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class OutAccountActivity_ViewBinding implements Unbinder {
  private OutAccountActivity target;

  /**
   * Keeps the clicked views so unbind can remove their listeners once the fields are cleared.
   */
  private View view2131296945;

  private View view2131298275;

  public OutAccountActivity_ViewBinding(OutAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OutAccountActivity_ViewBinding(final OutAccountActivity target, View source) {
    this.target = target;

    View view;
    target.ly_outlist_null = Utils.findRequiredViewAsType(source, R.id.ly_outlist_null, "field 'ly_outlist_null'", LinearLayout.class);
    target.ly_outlist_pay = Utils.findRequiredViewAsType(source, R.id.ly_outlist_pay, "field 'ly_outlist_pay'", LinearLayout.class);
    target.ly_outlist_back = Utils.findRequiredViewAsType(source, R.id.ly_outlist_back, "field 'ly_outlist_back'", LinearLayout.class);
    target.recy_outlist_pay = Utils.findRequiredViewAsType(source, R.id.recy_outlist_pay, "field 'recy_outlist_pay'", RecyclerView.class);
    target.recy_outlist_back = Utils.findRequiredViewAsType(source, R.id.recy_outlist_back, "field 'recy_outlist_back'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // This view is both a field and a click target, so it is found once, cast for the field and
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    view2131296945 = view;
    // DebouncingOnClickListener drops clicks that follow one another too quickly, so a double tap
    // does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
    view2131298275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * A second call throws because target is already null. Clearing the fields and listeners lets
   * the activity and its views be released.
   */
  @Override
  public void unbind() {
    OutAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ly_outlist_null = null;
    target.ly_outlist_pay = null;
    target.ly_outlist_back = null;
    target.recy_outlist_pay = null;
    target.recy_outlist_back = null;
    target.title = null;
    target.go_back = null;
    target.save = null;

    view2131296945.setOnClickListener(null);
    view2131296945 = null;
    view2131298275.setOnClickListener(null);
    view2131298275 = null;
  }
}
