/*
 * Binds InMoneyActivity's view fields to the views found under a root view, and sends clicks from
 * eight of those views to the activity's single onClick(View). The constructor looks up each view
 * by resource id and stores it in the matching activity field. For each clickable view, it also
 * keeps the View in a private field here. unbind later uses these fields to clear both the
 * activity's references and the click listeners. unbind is meant to run once; a second call
 * throws.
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

public class InMoneyActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and a null value is how a repeated unbind is
   * detected.
   */
  private InMoneyActivity target;

  /**
   * Each clickable view is also held here, apart from the activity's fields, so unbind can still
   * reach it to remove its listener after the activity fields are nulled.
   */
  private View goBackView;

  private View saveView;

  private View inmoneyOkView;

  private View weixinView;

  private View zfbView;

  private View bankView;

  private View offlineView;

  private View payOfflineView;

  public InMoneyActivity_ViewBinding(InMoneyActivity target) {
    // Searches from the window's decor view, so every view in the activity's content is reachable.
    // The lookups only succeed after the activity's layout has been set; otherwise the required
    // views are missing and the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every findRequiredView/findRequiredViewAsType call throws if the id is not found or the view
   * has the wrong type. The quoted description names the field and method in that error message.
   */
  public InMoneyActivity_ViewBinding(final InMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // For a clickable view, the View is fetched once, cast into the activity field, remembered in
    // a local field for unbind, and then given a listener.
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    goBackView = view;
    // DebouncingOnClickListener ignores further clicks on any bound view until the main thread
    // re-enables it, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight listeners call the same onClick; the activity tells the sources apart by
        // v.getId().
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The amount field only gets a field binding, with no click handling.
    target.ed_inmoney = Utils.findRequiredViewAsType(source, R.id.ed_inmoney, "field 'ed_inmoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_inmoney_ok, "field 'tv_inmoney_ok' and method 'onClick'");
    target.tv_inmoney_ok = Utils.castView(view, R.id.tv_inmoney_ok, "field 'tv_inmoney_ok'", TextView.class);
    inmoneyOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_inmoney_weixin, "field 'ly_inmoney_weixin' and method 'onClick'");
    target.ly_inmoney_weixin = Utils.castView(view, R.id.ly_inmoney_weixin, "field 'ly_inmoney_weixin'", LinearLayout.class);
    weixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_inmoney_weixin = Utils.findRequiredViewAsType(source, R.id.iv_inmoney_weixin, "field 'iv_inmoney_weixin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ly_inmoney_zfb, "field 'ly_inmoney_zfb' and method 'onClick'");
    target.ly_inmoney_zfb = Utils.castView(view, R.id.ly_inmoney_zfb, "field 'ly_inmoney_zfb'", LinearLayout.class);
    zfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These image and text views are bound only as fields; taps on them are not routed to onClick.
    target.iv_inmoney_pay = Utils.findRequiredViewAsType(source, R.id.iv_inmoney_pay, "field 'iv_inmoney_pay'", ImageView.class);
    target.tv_inmoney_number = Utils.findRequiredViewAsType(source, R.id.tv_inmoney_number, "field 'tv_inmoney_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_inmoney_bank, "field 'ly_inmoney_bank' and method 'onClick'");
    target.ly_inmoney_bank = Utils.castView(view, R.id.ly_inmoney_bank, "field 'ly_inmoney_bank'", LinearLayout.class);
    bankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_inmoney_back = Utils.findRequiredViewAsType(source, R.id.iv_inmoney_back, "field 'iv_inmoney_back'", ImageView.class);
    target.ll_bottom_hint = Utils.findRequiredViewAsType(source, R.id.ll_bottom_hint, "field 'll_bottom_hint'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ly_inmoney_offline, "field 'ly_inmoney_offline' and method 'onClick'");
    target.ly_inmoney_offline = Utils.castView(view, R.id.ly_inmoney_offline, "field 'ly_inmoney_offline'", LinearLayout.class);
    offlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_inmoney_pay_offline, "field 'iv_inmoney_pay_offline' and method 'onClick'");
    target.iv_inmoney_pay_offline = Utils.castView(view, R.id.iv_inmoney_pay_offline, "field 'iv_inmoney_pay_offline'", ImageView.class);
    payOfflineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The trailing views are also plain field bindings that need no listener.
    target.tv_attention_content = Utils.findRequiredViewAsType(source, R.id.tv_attention_content, "field 'tv_attention_content'", TextView.class);
    target.iv_rec_bank = Utils.findRequiredViewAsType(source, R.id.iv_rec_bank, "field 'iv_rec_bank'", ImageView.class);
    target.iv_rec_ali = Utils.findRequiredViewAsType(source, R.id.iv_rec_ali, "field 'iv_rec_ali'", ImageView.class);
    target.iv_rec_wechat = Utils.findRequiredViewAsType(source, R.id.iv_rec_wechat, "field 'iv_rec_wechat'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the field before anything else makes a second unbind
    // throw instead of repeating the cleanup.
    InMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every activity field drops the activity's references to the view tree.
    target.title = null;
    target.go_back = null;
    target.save = null;
    target.ed_inmoney = null;
    target.tv_inmoney_ok = null;
    target.ly_inmoney_weixin = null;
    target.iv_inmoney_weixin = null;
    target.ly_inmoney_zfb = null;
    target.iv_inmoney_pay = null;
    target.tv_inmoney_number = null;
    target.ly_inmoney_bank = null;
    target.iv_inmoney_back = null;
    target.ll_bottom_hint = null;
    target.ly_inmoney_offline = null;
    target.iv_inmoney_pay_offline = null;
    target.tv_attention_content = null;
    target.iv_rec_bank = null;
    target.iv_rec_ali = null;
    target.iv_rec_wechat = null;

    // Each listener captures target, so removing the listeners stops the views from keeping the
    // activity reachable; the view fields are then nulled as well.
    goBackView.setOnClickListener(null);
    goBackView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    inmoneyOkView.setOnClickListener(null);
    inmoneyOkView = null;
    weixinView.setOnClickListener(null);
    weixinView = null;
    zfbView.setOnClickListener(null);
    zfbView = null;
    bankView.setOnClickListener(null);
    bankView = null;
    offlineView.setOnClickListener(null);
    offlineView = null;
    payOfflineView.setOnClickListener(null);
    payOfflineView = null;
  }
}
