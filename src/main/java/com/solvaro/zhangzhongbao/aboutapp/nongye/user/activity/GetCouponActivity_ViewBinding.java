/*
 * Connects GetCouponActivity to its layout: the constructor fills the title field and attaches a
 * click listener on the back icon that forwards to the activity's onClick, and unbind later clears
 * both. The one-argument constructor searches the window's decor view, so the activity's content
 * must already be set. The back view is kept in a field only so unbind can detach its listener.
 * After one unbind the binding cannot be reused.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class GetCouponActivity_ViewBinding implements Unbinder {
  private GetCouponActivity target;

  private View view7f090384;

  public GetCouponActivity_ViewBinding(GetCouponActivity target) {
    // Uses the decor view as the search root, so views from setContentView are found; a missing
    // required view makes findRequiredView throw rather than return null.
    this(target, target.getWindow().getDecorView());
  }

  public GetCouponActivity_ViewBinding(final GetCouponActivity target, View source) {
    this.target = target;

    View view;
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_common_back, "method 'onClick'");
    view7f090384 = view;
    // The debouncing listener forwards a click to target.onClick, which closes the screen when the
    // id is the back icon.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GetCouponActivity target = this.target;
    // The first unbind nulls target, so a second call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_common_title = null;

    view7f090384.setOnClickListener(null);
    view7f090384 = null;
  }
}
