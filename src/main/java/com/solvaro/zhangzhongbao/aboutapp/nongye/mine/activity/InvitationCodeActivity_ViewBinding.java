/*
 * Connects an InvitationCodeActivity to its layout. The constructor looks up the code input and
 * the amount field and stores them on the activity. It then attaches debounced click listeners to
 * the back arrow, the submit button and the skip text, and all three forward to the activity's
 * single onClick. Those three views are kept in fields so that unbind can detach their listeners
 * later. After unbind the activity's two view fields are null.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.PasswordInputView;

public class InvitationCodeActivity_ViewBinding implements Unbinder {
  private InvitationCodeActivity target;

  private View view7f090362;

  private View view7f090105;

  private View view7f090b5f;

  public InvitationCodeActivity_ViewBinding(InvitationCodeActivity target) {
    // This form binds against the window's decor view, so setContentView must already have run or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public InvitationCodeActivity_ViewBinding(final InvitationCodeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field or method, if the layout lacks the id
    // or the view has the wrong type.
    target.input_code = Utils.findRequiredViewAsType(source, R.id.input_code, "field 'input_code'", PasswordInputView.class);
    target.et_input_money = Utils.findRequiredViewAsType(source, R.id.et_input_money, "field 'et_input_money'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f090362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sumbit, "method 'onClick'");
    view7f090105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_skip, "method 'onClick'");
    view7f090b5f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InvitationCodeActivity target = this.target;
    // The target reference doubles as the "still bound" flag. It is cleared before anything else,
    // so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.input_code = null;
    target.et_input_money = null;

    // The anonymous listeners capture the activity, so detaching them drops those references along
    // with the views.
    view7f090362.setOnClickListener(null);
    view7f090362 = null;
    view7f090105.setOnClickListener(null);
    view7f090105 = null;
    view7f090b5f.setOnClickListener(null);
    view7f090b5f = null;
  }
}
