/*
 * Binds SetPayPswActivity's password field, next button, title and back icon, and sends clicks on
 * the button and the icon to its single onClick, which tells them apart by view id. The two
 * clickable views are kept in view7f0900f2 and view7f0902b1 so that unbind can detach their
 * listeners. unbind also clears the four fields and throws if it is called a second time.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.utils.SeparatedEditText;

public class SetPayPswActivity_ViewBinding implements Unbinder {
  private SetPayPswActivity target;

  private View view7f0900f2;

  private View view7f0902b1;

  /**
   * Uses the decor view as the root, so the layout must be set before binding.
   */
  public SetPayPswActivity_ViewBinding(SetPayPswActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetPayPswActivity_ViewBinding(final SetPayPswActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails unless the view with this id is a SeparatedEditText.
    target.et_hollow = Utils.findRequiredViewAsType(source, R.id.et_hollow, "field 'et_hollow'", SeparatedEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next_move, "field 'mBtnNextMove' and method 'onClick'");
    target.mBtnNextMove = Utils.castView(view, R.id.btn_next_move, "field 'mBtnNextMove'", Button.class);
    view7f0900f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The view id is go_back but the field is go_bck; the description strings name the field, so
    // error messages point to go_bck.
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_bck' and method 'onClick'");
    target.go_bck = Utils.castView(view, R.id.go_back, "field 'go_bck'", ImageView.class);
    view7f0902b1 = view;
    // Like the next button's listener, this one captures target until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetPayPswActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_hollow = null;
    target.mBtnNextMove = null;
    target.title = null;
    target.go_bck = null;

    // Detaching both listeners drops the views' references to the activity captured above.
    view7f0900f2.setOnClickListener(null);
    view7f0900f2 = null;
    view7f0902b1.setOnClickListener(null);
    view7f0902b1 = null;
  }
}
