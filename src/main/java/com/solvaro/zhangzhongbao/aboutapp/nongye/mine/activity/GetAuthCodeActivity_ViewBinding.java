/*
 * Binds GetAuthCodeActivity's six view fields by resource id and routes clicks on the back icon
 * and the resend button to its onClick through debouncing listeners. The back icon and the resend
 * button are looked up once, cast for their fields and kept in the two View fields, so unbind can
 * later detach their listeners. The single-argument constructor searches the window's decor view,
 * so the layout must already be set. unbind nulls every bound field and both kept views, and
 * calling it twice throws IllegalStateException.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.PasswordInputView;

public class GetAuthCodeActivity_ViewBinding implements Unbinder {
  private GetAuthCodeActivity target;

  private View view2131296513;

  private View view2131297156;

  public GetAuthCodeActivity_ViewBinding(GetAuthCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GetAuthCodeActivity_ViewBinding(final GetAuthCodeActivity target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the method, so a missing id reports everything that
    // depends on it.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'iv_common_back' and method 'onClick'");
    // castView throws if the found view is not an ImageView.
    target.iv_common_back = Utils.castView(view, R.id.iv_common_back, "field 'iv_common_back'", ImageView.class);
    view2131297156 = view;
    // Clicks pass through DebouncingOnClickListener before reaching onClick, so closely repeated
    // taps do not each trigger a call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    target.verify_code = Utils.findRequiredViewAsType(source, R.id.verify_code, "field 'verify_code'", PasswordInputView.class);
    // The resend button follows the same pattern; its clicks reach getCodeView through onClick.
    view = Utils.findRequiredView(source, R.id.btn_retry_send_code, "field 'btn_retry_send_code' and method 'onClick'");
    target.btn_retry_send_code = Utils.castView(view, R.id.btn_retry_send_code, "field 'btn_retry_send_code'", Button.class);
    view2131296513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
    target.tv_phone_number = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tv_phone_number'", TextView.class);
  }

  @Override
  public void unbind() {
    GetAuthCodeActivity target = this.target;
    // target doubles as the bound flag: it is null only after unbind has run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_common_back = null;
    target.tv_common_title = null;
    target.verify_code = null;
    target.btn_retry_send_code = null;
    target.tv_top = null;
    target.tv_phone_number = null;

    // Removing the listeners drops their references to the activity held through target.
    view2131297156.setOnClickListener(null);
    view2131297156 = null;
    view2131296513.setOnClickListener(null);
    view2131296513 = null;
  }
}
