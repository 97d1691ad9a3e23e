/*
 * Binds InviteCodeShowActivity's four text views and wires a debounced listener on the back arrow
 * that forwards to the activity's onClick. The back view is held in a field only so that unbind
 * can remove its listener. unbind nulls the activity's view fields and throws if it is called a
 * second time.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class InviteCodeShowActivity_ViewBinding implements Unbinder {
  private InviteCodeShowActivity target;

  private View view7f090384;

  public InviteCodeShowActivity_ViewBinding(InviteCodeShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteCodeShowActivity_ViewBinding(final InviteCodeShowActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with an exception naming the quoted field if the id is absent or the view
    // is not a TextView.
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    target.tv_self_code = Utils.findRequiredViewAsType(source, R.id.tv_self_code, "field 'tv_self_code'", TextView.class);
    target.tv_provider_code = Utils.findRequiredViewAsType(source, R.id.tv_provider_code, "field 'tv_provider_code'", TextView.class);
    target.tv_second_hint = Utils.findRequiredViewAsType(source, R.id.tv_second_hint, "field 'tv_second_hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_common_back, "method 'onClick'");
    view7f090384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InviteCodeShowActivity target = this.target;
    // The nulled target is what marks the binding as cleared, so repeating unbind is an error
    // rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_common_title = null;
    target.tv_self_code = null;
    target.tv_provider_code = null;
    target.tv_second_hint = null;

    // The listener is removed before the field is nulled, because this field is the only reference
    // to the back view held here.
    view7f090384.setOnClickListener(null);
    view7f090384 = null;
  }
}
