/*
 * Connects a VerifyIdentityActivity to the views in its layout. The constructor looks up each
 * required view by id and stores it in the activity's fields. Four of those views also get
 * debounced click listeners that all forward to target.onClick, and this binder keeps those four
 * in its own fields. unbind later reverses the work by nulling the activity's fields and detaching
 * the listeners. It may run only once, after the constructor.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class VerifyIdentityActivity_ViewBinding implements Unbinder {
  private VerifyIdentityActivity target;

  private View view7f0902b1;

  private View view7f090bd5;

  private View view7f090439;

  private View view7f090bd7;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the activity
   * window; the activity's content must already be set.
   */
  public VerifyIdentityActivity_ViewBinding(VerifyIdentityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerifyIdentityActivity_ViewBinding(final VerifyIdentityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // string names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    // Kept so unbind can detach this listener later; the activity's go_back field is cleared
    // separately.
    view7f0902b1 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound click goes to the same onClick, so the activity has to tell the views apart
        // by their ids.
        target.onClick(p0);
      }
    });
    target.iv_verify_icon = Utils.findRequiredViewAsType(source, R.id.iv_verify_icon, "field 'iv_verify_icon'", ImageView.class);
    target.tv_verify_bankname = Utils.findRequiredViewAsType(source, R.id.tv_verify_bankname, "field 'tv_verify_bankname'", TextView.class);
    target.ed_verify_name = Utils.findRequiredViewAsType(source, R.id.ed_verify_name, "field 'ed_verify_name'", EditText.class);
    target.ed_verify_bianhao = Utils.findRequiredViewAsType(source, R.id.ed_verify_bianhao, "field 'ed_verify_bianhao'", EditText.class);
    target.ed_verify_phone = Utils.findRequiredViewAsType(source, R.id.ed_verify_phone, "field 'ed_verify_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_verify_ok, "field 'tv_verify_ok' and method 'onClick'");
    target.tv_verify_ok = Utils.castView(view, R.id.tv_verify_ok, "field 'tv_verify_ok'", TextView.class);
    view7f090bd5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_verify_xieyi, "field 'iv_verify_xieyi' and method 'onClick'");
    target.iv_verify_xieyi = Utils.castView(view, R.id.iv_verify_xieyi, "field 'iv_verify_xieyi'", ImageView.class);
    view7f090439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ly_verify_xieyi = Utils.findRequiredViewAsType(source, R.id.ly_verify_xieyi, "field 'ly_verify_xieyi'", LinearLayout.class);
    // The layout ids here are tv_verifys_limitB and tv_verifys_limitD while the fields are
    // tv_verify_limitB and tv_verify_limitD; renaming either side must keep this pairing.
    target.tv_verify_limitB = Utils.findRequiredViewAsType(source, R.id.tv_verifys_limitB, "field 'tv_verify_limitB'", TextView.class);
    target.tv_verify_limitD = Utils.findRequiredViewAsType(source, R.id.tv_verifys_limitD, "field 'tv_verify_limitD'", TextView.class);
    target.et_bank_open_account = Utils.findRequiredViewAsType(source, R.id.et_bank_open_account, "field 'et_bank_open_account'", EditText.class);
    // This view is bound only for its click, so no activity field receives it and only
    // view7f090bd7 holds it.
    view = Utils.findRequiredView(source, R.id.tv_verify_xieyi, "method 'onClick'");
    view7f090bd7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VerifyIdentityActivity target = this.target;
    // A second call finds target null and throws, so each binding can be unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.go_back = null;
    target.iv_verify_icon = null;
    target.tv_verify_bankname = null;
    target.ed_verify_name = null;
    target.ed_verify_bianhao = null;
    target.ed_verify_phone = null;
    target.tv_verify_ok = null;
    target.iv_verify_xieyi = null;
    target.ly_verify_xieyi = null;
    target.tv_verify_limitB = null;
    target.tv_verify_limitD = null;
    target.et_bank_open_account = null;

    // Removing the listeners stops the kept views from holding a reference to the activity after
    // unbinding.
    view7f0902b1.setOnClickListener(null);
    view7f0902b1 = null;
    view7f090bd5.setOnClickListener(null);
    view7f090bd5 = null;
    view7f090439.setOnClickListener(null);
    view7f090439 = null;
    view7f090bd7.setOnClickListener(null);
    view7f090bd7 = null;
  }
}
