/*
 * Connects ConvertScoreResultActivity's annotated view fields and its onClick handler to the
 * layout, and reverses that in unbind. The constructor resolves each required view by id and
 * stores the type label, amount input, balance label, back icon and title on the activity. The
 * back icon, the "all" amount text and the confirm button each get a debouncing listener that
 * forwards to target.onClick. Those three views are kept here so unbind can remove their
 * listeners.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class ConvertScoreResultActivity_ViewBinding implements Unbinder {
  private ConvertScoreResultActivity target;

  private View viewCommonBack;

  private View viewAllTransportMoney;

  private View viewConvertOk;

  public ConvertScoreResultActivity_ViewBinding(ConvertScoreResultActivity target) {
    // Looks views up from the window's decor view, so the activity's content view must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public ConvertScoreResultActivity_ViewBinding(final ConvertScoreResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_transport_type = Utils.findRequiredViewAsType(source, R.id.tv_transport_type, "field 'tv_transport_type'", TextView.class);
    target.et_input_money = Utils.findRequiredViewAsType(source, R.id.et_input_money, "field 'et_input_money'", EditText.class);
    target.tv_avail_money = Utils.findRequiredViewAsType(source, R.id.tv_avail_money, "field 'tv_avail_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'iv_common_back' and method 'onClick'");
    target.iv_common_back = Utils.castView(view, R.id.iv_common_back, "field 'iv_common_back'", ImageView.class);
    viewCommonBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    // Only a click handler is needed for the "all" text and the confirm button, so neither is
    // stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_all_transport_money, "method 'onClick'");
    viewAllTransportMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_convert_ok, "method 'onClick'");
    viewConvertOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConvertScoreResultActivity target = this.target;
    // Fails on a repeated unbind, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_transport_type = null;
    target.et_input_money = null;
    target.tv_avail_money = null;
    target.iv_common_back = null;
    target.tv_common_title = null;

    // Detaching listeners matters because each listener captures the activity.
    viewCommonBack.setOnClickListener(null);
    viewCommonBack = null;
    viewAllTransportMoney.setOnClickListener(null);
    viewAllTransportMoney = null;
    viewConvertOk.setOnClickListener(null);
    viewConvertOk = null;
  }
}
