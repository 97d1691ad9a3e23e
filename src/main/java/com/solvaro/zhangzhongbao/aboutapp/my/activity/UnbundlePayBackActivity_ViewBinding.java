/*
 * Connects the unbind activity's views and click handling, and later disconnects them. The
 * constructor finds each required view by id under source, casts it and stores it in the matching
 * activity field. The three clickable views get a debouncing listener that calls the activity's
 * onClick, and they are also kept here so unbind can detach them. unbind nulls every field and
 * listener, and it may only be called once.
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

public class UnbundlePayBackActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; set to null by unbind, which marks the bindings as
   * cleared.
   */
  private UnbundlePayBackActivity target;

  private View view2131296945;

  private View view2131299275;

  private View view2131299274;

  /**
   * Uses the window's decor view as the root, so the layout must already be set with
   * setContentView before this runs.
   */
  public UnbundlePayBackActivity_ViewBinding(UnbundlePayBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UnbundlePayBackActivity_ViewBinding(final UnbundlePayBackActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The description string is used in the error raised when the id isn't found in source.
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    // Kept only so unbind can remove this listener later.
    view2131296945 = view;
    // ButterKnife's debouncing listener, so rapid repeat taps are filtered before onClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onClick, which tells them apart by view id.
        target.onClick(p0);
      }
    });
    target.iv_unbundle_icon = Utils.findRequiredViewAsType(source, R.id.iv_unbundle_icon, "field 'iv_unbundle_icon'", ImageView.class);
    target.tv_unbundle_backname = Utils.findRequiredViewAsType(source, R.id.tv_unbundle_backname, "field 'tv_unbundle_backname'", TextView.class);
    target.tv_unbundle_backtype = Utils.findRequiredViewAsType(source, R.id.tv_unbundle_backtype, "field 'tv_unbundle_backtype'", TextView.class);
    target.tv_unbundle_backnuber = Utils.findRequiredViewAsType(source, R.id.tv_unbundle_backnuber, "field 'tv_unbundle_backnuber'", TextView.class);
    target.tv_unbundle_number = Utils.findRequiredViewAsType(source, R.id.tv_unbundle_number, "field 'tv_unbundle_number'", TextView.class);
    target.ed_unbundle_yzm = Utils.findRequiredViewAsType(source, R.id.ed_unbundle_yzm, "field 'ed_unbundle_yzm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_unbundle_sendyzm, "field 'tv_unbundle_sendyzm' and method 'onClick'");
    target.tv_unbundle_sendyzm = Utils.castView(view, R.id.tv_unbundle_sendyzm, "field 'tv_unbundle_sendyzm'", TextView.class);
    view2131299275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unbundle_ok, "field 'tv_unbundle_ok' and method 'onClick'");
    target.tv_unbundle_ok = Utils.castView(view, R.id.tv_unbundle_ok, "field 'tv_unbundle_ok'", TextView.class);
    view2131299274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UnbundlePayBackActivity target = this.target;
    // A second unbind call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.go_back = null;
    target.iv_unbundle_icon = null;
    target.tv_unbundle_backname = null;
    target.tv_unbundle_backtype = null;
    target.tv_unbundle_backnuber = null;
    target.tv_unbundle_number = null;
    target.ed_unbundle_yzm = null;
    target.tv_unbundle_sendyzm = null;
    target.tv_unbundle_ok = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    view2131296945.setOnClickListener(null);
    view2131296945 = null;
    view2131299275.setOnClickListener(null);
    view2131299275 = null;
    view2131299274.setOnClickListener(null);
    view2131299274 = null;
  }
}
