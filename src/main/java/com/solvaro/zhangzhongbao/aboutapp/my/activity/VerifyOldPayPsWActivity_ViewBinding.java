/*
 * Connects VerifyOldPayPsWActivity to its title, back arrow and next button, found from the
 * window. Clicks on the next button and back arrow pass through debounced listeners to the
 * activity's onClick. unbind clears these fields and listeners and may be called only once.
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

public class VerifyOldPayPsWActivity_ViewBinding implements Unbinder {
  private VerifyOldPayPsWActivity target;

  private View view7f0900f2;

  private View view7f0902b1;

  public VerifyOldPayPsWActivity_ViewBinding(VerifyOldPayPsWActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerifyOldPayPsWActivity_ViewBinding(final VerifyOldPayPsWActivity target, View source) {
    this.target = target;

    View view;
    // The next button is bound both as a field and as a click target, and onClick tells it apart
    // from the back arrow by id.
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
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    view7f0902b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VerifyOldPayPsWActivity target = this.target;
    // A second call finds target null and throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnNextMove = null;
    target.title = null;
    target.go_back = null;

    // Detaching the listeners stops the kept views from holding a reference to the activity after
    // unbinding.
    view7f0900f2.setOnClickListener(null);
    view7f0900f2 = null;
    view7f0902b1.setOnClickListener(null);
    view7f0902b1 = null;
  }
}
