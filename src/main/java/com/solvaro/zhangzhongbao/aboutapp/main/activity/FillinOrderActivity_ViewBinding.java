/*
 * Wires the views of FillinOrderActivity's layout to the activity's fields and routes taps on six
 * of them to the activity's single onClick(View) method. The two-argument constructor looks up
 * every view under a source view and casts each to its field's declared type. It keeps the six
 * clickable views in its own fields so their listeners can be removed later. unbind() reverses
 * this: it nulls each activity field and detaches those listeners, and it may run only once per
 * binding.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

/**
 * Holds the binding state for one activity instance; the target reference also records whether
 * unbind() has already run.
 */
public class FillinOrderActivity_ViewBinding implements Unbinder {
  private FillinOrderActivity target;

  /**
   * Each of the six view fields below keeps a view that received a click listener, so unbind() can
   * call setOnClickListener(null) on exactly those views.
   */
  private View view7f0902b1;

  private View view7f090524;

  private View view7f09035a;

  private View view7f090522;

  private View view7f090521;

  private View view7f0909b3;

  /**
   * Uses the window's decor view as the search root, so every id below must already be in the
   * activity's window, which means setContentView has to run before this constructor.
   */
  public FillinOrderActivity_ViewBinding(FillinOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up each view by id under source; if a required view is missing or has the wrong type,
   * ButterKnife throws, and the quoted field or method name appears in the message. No lookup
   * depends on another, so their order does not matter.
   */
  public FillinOrderActivity_ViewBinding(final FillinOrderActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // go_back needs both a field and a listener, so it is found once as a plain View, then cast
    // for the field and reused for the listener and for view7f0902b1.
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    view7f0902b1 = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap delivers one onClick;
    // every listener here passes the tapped view through, and the activity tells the views apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ed_fillinorder_liuyan = Utils.findRequiredViewAsType(source, R.id.ed_fillinorder_liuyan, "field 'ed_fillinorder_liuyan'", EditText.class);
    target.tv_fillinorder_name = Utils.findRequiredViewAsType(source, R.id.tv_fillinorder_name, "field 'tv_fillinorder_name'", TextView.class);
    target.tv_fillinorder_address = Utils.findRequiredViewAsType(source, R.id.tv_fillinorder_address, "field 'tv_fillinorder_address'", TextView.class);
    target.tv_fillinorder_type = Utils.findRequiredViewAsType(source, R.id.tv_fillinorder_type, "field 'tv_fillinorder_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_fillinorder_quan, "field 'ly_fillinorder_quan' and method 'onClick'");
    target.ly_fillinorder_quan = Utils.castView(view, R.id.ly_fillinorder_quan, "field 'ly_fillinorder_quan'", LinearLayout.class);
    view7f090524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ly_fillinorder_fahuo = Utils.findRequiredViewAsType(source, R.id.ly_fillinorder_fahuo, "field 'ly_fillinorder_fahuo'", LinearLayout.class);
    target.tv_fillinorder_youhui = Utils.findRequiredViewAsType(source, R.id.tv_fillinorder_youhui, "field 'tv_fillinorder_youhui'", TextView.class);
    target.iv_fillinorder_image = Utils.findRequiredViewAsType(source, R.id.iv_fillinorder_image, "field 'iv_fillinorder_image'", ImageView.class);
    target.tv_fillinorder_title = Utils.findRequiredViewAsType(source, R.id.tv_fillinorder_title, "field 'tv_fillinorder_title'", TextView.class);
    target.tv_fillinorder_autho = Utils.findRequiredViewAsType(source, R.id.tv_fillinorder_autho, "field 'tv_fillinorder_autho'", TextView.class);
    target.tv_fillinorder_size = Utils.findRequiredViewAsType(source, R.id.tv_fillinorder_size, "field 'tv_fillinorder_size'", TextView.class);
    target.tv_fillinorder_price = Utils.findRequiredViewAsType(source, R.id.tv_fillinorder_price, "field 'tv_fillinorder_price'", TextView.class);
    target.iv_fillinorder_fahuotrue = Utils.findRequiredViewAsType(source, R.id.iv_fillinorder_fahuotrue, "field 'iv_fillinorder_fahuotrue'", ImageView.class);
    target.iv_fillinorder_fahuofalse = Utils.findRequiredViewAsType(source, R.id.iv_fillinorder_fahuofalse, "field 'iv_fillinorder_fahuofalse'", ImageView.class);
    target.tv_fillinorder_goodsprice = Utils.findRequiredViewAsType(source, R.id.tv_fillinorder_goodsprice, "field 'tv_fillinorder_goodsprice'", TextView.class);
    target.tv_fillinorder_youhuijuan = Utils.findRequiredViewAsType(source, R.id.tv_fillinorder_youhuijuan, "field 'tv_fillinorder_youhuijuan'", TextView.class);
    target.tv_filliinorder_shifumoney = Utils.findRequiredViewAsType(source, R.id.tv_filliinorder_shifumoney, "field 'tv_filliinorder_shifumoney'", TextView.class);
    target.tv_fillinorder_juan = Utils.findRequiredViewAsType(source, R.id.tv_fillinorder_juan, "field 'tv_fillinorder_juan'", TextView.class);
    target.ly_fillinorder_juan = Utils.findRequiredViewAsType(source, R.id.ly_fillinorder_juan, "field 'ly_fillinorder_juan'", LinearLayout.class);
    // The next four views get only listeners and have no matching activity field, so they are kept
    // as plain Views with no cast; ly_fillinorder_fahuotrue and ly_fillinorder_fahuofalse are
    // distinct from the iv_ fields with similar names.
    view = Utils.findRequiredView(source, R.id.iv_address_choose, "method 'onClick'");
    view7f09035a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_fillinorder_fahuotrue, "method 'onClick'");
    view7f090522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_fillinorder_fahuofalse, "method 'onClick'");
    view7f090521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filliniorder_ok, "method 'onClick'");
    view7f0909b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every view field the constructor set on the activity, then removes the six click
   * listeners, leaving the activity with no view references from this binding.
   */
  @Override
  public void unbind() {
    FillinOrderActivity target = this.target;
    // A second unbind() throws here instead of clearing again, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.go_back = null;
    target.ed_fillinorder_liuyan = null;
    target.tv_fillinorder_name = null;
    target.tv_fillinorder_address = null;
    target.tv_fillinorder_type = null;
    target.ly_fillinorder_quan = null;
    target.ly_fillinorder_fahuo = null;
    target.tv_fillinorder_youhui = null;
    target.iv_fillinorder_image = null;
    target.tv_fillinorder_title = null;
    target.tv_fillinorder_autho = null;
    target.tv_fillinorder_size = null;
    target.tv_fillinorder_price = null;
    target.iv_fillinorder_fahuotrue = null;
    target.iv_fillinorder_fahuofalse = null;
    target.tv_fillinorder_goodsprice = null;
    target.tv_fillinorder_youhuijuan = null;
    target.tv_filliinorder_shifumoney = null;
    target.tv_fillinorder_juan = null;
    target.ly_fillinorder_juan = null;

    // Removing the listeners drops the anonymous listeners, each of which holds the activity
    // through the captured final target; without this the views would still call onClick on an
    // unbound activity.
    view7f0902b1.setOnClickListener(null);
    view7f0902b1 = null;
    view7f090524.setOnClickListener(null);
    view7f090524 = null;
    view7f09035a.setOnClickListener(null);
    view7f09035a = null;
    view7f090522.setOnClickListener(null);
    view7f090522 = null;
    view7f090521.setOnClickListener(null);
    view7f090521 = null;
    view7f0909b3.setOnClickListener(null);
    view7f0909b3 = null;
  }
}
