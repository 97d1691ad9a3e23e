/*
 * Wires AddBankCarkActivity's annotated fields and its click handler to the views of its layout,
 * and undoes that on unbind. The constructor looks up each view by id and fails with a message
 * naming the field if a required view is missing or has the wrong type. It attaches debouncing
 * click listeners that forward to target.onClick for the back arrow and the commit button. The two
 * listener-bearing views are kept in fields so unbind can detach them.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class AddBankCarkActivity_ViewBinding implements Unbinder {
  private AddBankCarkActivity target;

  private View view2131296945;

  private View view2131296642;

  public AddBankCarkActivity_ViewBinding(AddBankCarkActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public AddBankCarkActivity_ViewBinding(final AddBankCarkActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.card_user_edit = Utils.findRequiredViewAsType(source, R.id.card_user_edit, "field 'card_user_edit'", EditText.class);
    target.card_account = Utils.findRequiredViewAsType(source, R.id.card_account, "field 'card_account'", EditText.class);
    target.card_type = Utils.findRequiredViewAsType(source, R.id.card_type, "field 'card_type'", EditText.class);
    target.card_deposit = Utils.findRequiredViewAsType(source, R.id.card_deposit, "field 'card_deposit'", EditText.class);
    // One lookup serves both the go_back field and its click handler; the message names both if
    // the view is missing.
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    view2131296945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The commit button has no field in the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.commit, "method 'onClick'");
    view2131296642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddBankCarkActivity target = this.target;
    // A second unbind call throws instead of passing silently. target is cleared before the fields
    // are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.card_user_edit = null;
    target.card_account = null;
    target.card_type = null;
    target.card_deposit = null;
    target.go_back = null;

    // Removing the listeners drops their references back to the activity.
    view2131296945.setOnClickListener(null);
    view2131296945 = null;
    view2131296642.setOnClickListener(null);
    view2131296642 = null;
  }
}
