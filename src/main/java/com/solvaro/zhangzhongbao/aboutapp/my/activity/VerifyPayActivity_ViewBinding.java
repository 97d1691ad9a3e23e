/*
 * Connects VerifyPayActivity's annotated view fields to the views found under a source view, by
 * default the window's decor view. Each of five clickable views gets a debouncing listener that
 * forwards the tapped view to target.onClick, where the view id selects the action. unbind
 * reverses this: it clears the target, nulls every injected field, detaches each listener and
 * drops the kept view references. A second unbind throws, because the target is already null.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class VerifyPayActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind. That null is how a repeated unbind is detected.
   */
  private VerifyPayActivity target;

  /**
   * The five view references are kept only so unbind can detach their click listeners. Each one is
   * assigned right after its lookup, and this one holds go_back.
   */
  private View view2131296945;

  private View view2131299292;

  private View view2131297338;

  private View view2131299290;

  private View view2131299288;

  public VerifyPayActivity_ViewBinding(VerifyPayActivity target) {
    // Searches from the decor view, so the activity must already have called setContentView, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public VerifyPayActivity_ViewBinding(final VerifyPayActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method. The lookup fails with it when
    // the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    view2131296945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound only as fields get no listener here, for example this title.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_verifypay_senzms, "field 'tv_verifypay_senzm' and method 'onClick'");
    target.tv_verifypay_senzm = Utils.castView(view, R.id.tv_verifypay_senzms, "field 'tv_verifypay_senzm'", TextView.class);
    view2131299292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_verifypay_icon = Utils.findRequiredViewAsType(source, R.id.iv_verifypay_icon, "field 'iv_verifypay_icon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_verifypay_bankname, "field 'tv_verifypay_bankname' and method 'onClick'");
    target.tv_verifypay_bankname = Utils.castView(view, R.id.tv_verifypay_bankname, "field 'tv_verifypay_bankname'", TextView.class);
    view2131299288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ed_verifypay_yam = Utils.findRequiredViewAsType(source, R.id.ed_verifypay_yam, "field 'ed_verifypay_yam'", EditText.class);
    target.tv_verify_limitB = Utils.findRequiredViewAsType(source, R.id.tv_verify_limitB, "field 'tv_verify_limitB'", TextView.class);
    target.tv_verify_limitD = Utils.findRequiredViewAsType(source, R.id.tv_verify_limitD, "field 'tv_verify_limitD'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_verifypay_ok, "field 'tv_verifypay_ok' and method 'onClick'");
    target.tv_verifypay_ok = Utils.castView(view, R.id.tv_verifypay_ok, "field 'tv_verifypay_ok'", TextView.class);
    view2131299290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_verifypay_count = Utils.findRequiredViewAsType(source, R.id.tv_verifypay_count, "field 'tv_verifypay_count'", TextView.class);
    target.tv_verifypay_order = Utils.findRequiredViewAsType(source, R.id.tv_verifypay_order, "field 'tv_verifypay_order'", TextView.class);
    // iv_verifypay_banklist is looked up only for its click listener, which is why the activity
    // has no matching field.
    view = Utils.findRequiredView(source, R.id.iv_verifypay_banklist, "method 'onClick'");
    view2131297338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VerifyPayActivity target = this.target;
    // Guards against a second call: the target is cleared at the start, so a repeat finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.go_back = null;
    target.title = null;
    target.tv_verifypay_senzm = null;
    target.iv_verifypay_icon = null;
    target.tv_verifypay_bankname = null;
    target.ed_verifypay_yam = null;
    target.tv_verify_limitB = null;
    target.tv_verify_limitD = null;
    target.tv_verifypay_ok = null;
    target.tv_verifypay_count = null;
    target.tv_verifypay_order = null;

    // Listeners are removed so that retained views no longer forward taps into the released
    // activity.
    view2131296945.setOnClickListener(null);
    view2131296945 = null;
    view2131299292.setOnClickListener(null);
    view2131299292 = null;
    view2131299288.setOnClickListener(null);
    view2131299288 = null;
    view2131299290.setOnClickListener(null);
    view2131299290 = null;
    view2131297338.setOnClickListener(null);
    view2131297338 = null;
  }
}
