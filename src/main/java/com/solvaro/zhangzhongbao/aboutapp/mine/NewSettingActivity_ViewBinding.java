/*
 * Links NewSettingActivity to its layout: it finds the required views, stores them in the
 * activity's fields, and sends clicks on eight views to the activity's onClick. It keeps each
 * clicked view so unbind can remove the listeners and clear the activity's fields. Unbind can run
 * only once.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

/**
 * Holds the target activity and each view that has a click listener; all are set in the
 * constructor and cleared in unbind.
 */
public class NewSettingActivity_ViewBinding implements Unbinder {
  private NewSettingActivity target;

  private View view2131296945;

  private View view2131297371;

  private View view2131296744;

  private View view2131296344;

  private View view2131296346;

  private View view2131297430;

  private View view2131299341;

  private View view2131296497;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   */
  public NewSettingActivity_ViewBinding(NewSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails at once if the layout lacks the id or the view has the wrong type,
   * instead of leaving a null field.
   */
  public NewSettingActivity_ViewBinding(final NewSettingActivity target, View source) {
    this.target = target;

    View view;
    target.mTvCacheNum = Utils.findRequiredViewAsType(source, R.id.tv_cache_num, "field 'mTvCacheNum'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    view2131296945 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so quick double taps call onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This click listener is overwritten later when the activity's initview sets its own listener
    // on jpush_switch.
    view = Utils.findRequiredView(source, R.id.jpush_switch, "field 'jpush_switch' and method 'onClick'");
    target.jpush_switch = Utils.castView(view, R.id.jpush_switch, "field 'jpush_switch'", ImageView.class);
    view2131297371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.duanxin_switch, "field 'duanxin_switch' and method 'onClick'");
    target.duanxin_switch = Utils.castView(view, R.id.duanxin_switch, "field 'duanxin_switch'", ImageView.class);
    view2131296744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound only for clicks get no activity field; they are kept here just so unbind can
    // remove their listener.
    view = Utils.findRequiredView(source, R.id.account_security, "method 'onClick'");
    view2131296344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_ziliao, "method 'onClick'");
    view2131296346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clean_cache, "method 'onClick'");
    view2131297430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yi_jian_fan_kui, "method 'onClick'");
    view2131299341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_out, "method 'onClick'");
    view2131296497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears target first, so a second call finds null and throws instead of working on views that
   * are already cleared.
   */
  @Override
  public void unbind() {
    NewSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCacheNum = null;
    target.title = null;
    target.go_back = null;
    target.jpush_switch = null;
    target.duanxin_switch = null;

    // Removes each click listener so the views no longer call the activity's onClick.
    view2131296945.setOnClickListener(null);
    view2131296945 = null;
    view2131297371.setOnClickListener(null);
    view2131297371 = null;
    view2131296744.setOnClickListener(null);
    view2131296744 = null;
    view2131296344.setOnClickListener(null);
    view2131296344 = null;
    view2131296346.setOnClickListener(null);
    view2131296346 = null;
    view2131297430.setOnClickListener(null);
    view2131297430 = null;
    view2131299341.setOnClickListener(null);
    view2131299341 = null;
    view2131296497.setOnClickListener(null);
    view2131296497 = null;
  }
}
