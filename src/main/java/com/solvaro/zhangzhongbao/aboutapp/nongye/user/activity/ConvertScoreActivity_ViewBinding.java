/*
 * Connects ConvertScoreActivity's annotated view fields and its onClick handler to the inflated
 * layout, and undoes that link in unbind. The constructor looks up each required view by id. It
 * casts and stores the views the activity keeps as fields. The back icon, the protocol text and
 * the exchange button each get a debouncing listener that forwards to target.onClick. Those three
 * views are also kept here, so unbind can detach their listeners after clearing the target's
 * fields.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class ConvertScoreActivity_ViewBinding implements Unbinder {
  private ConvertScoreActivity target;

  private View viewCommonBack;

  private View viewScoreProtocol;

  private View viewExchange;

  public ConvertScoreActivity_ViewBinding(ConvertScoreActivity target) {
    // Searches the whole window through its decor view, so the activity's content view must
    // already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ConvertScoreActivity_ViewBinding(final ConvertScoreActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming this description if the id is absent, so the
    // layout must contain every id used here.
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
    target.rcy_choice_month = Utils.findRequiredViewAsType(source, R.id.rcy_choice_month, "field 'rcy_choice_month'", RecyclerView.class);
    target.tv_available_money = Utils.findRequiredViewAsType(source, R.id.tv_available_money, "field 'tv_available_money'", TextView.class);
    target.cb_argee = Utils.findRequiredViewAsType(source, R.id.cb_argee, "field 'cb_argee'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_score_protocol, "field 'tv_score_protocol' and method 'onClick'");
    target.tv_score_protocol = Utils.castView(view, R.id.tv_score_protocol, "field 'tv_score_protocol'", TextView.class);
    viewScoreProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The exchange button only needs a click handler, so it is looked up without being stored in a
    // field on the activity.
    view = Utils.findRequiredView(source, R.id.btn_exchange, "method 'onClick'");
    viewExchange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConvertScoreActivity target = this.target;
    // A second unbind call fails here, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_common_back = null;
    target.tv_common_title = null;
    target.rcy_choice_month = null;
    target.tv_available_money = null;
    target.cb_argee = null;
    target.tv_score_protocol = null;

    // Listeners are removed as well as fields because each anonymous listener holds the activity
    // and would keep it reachable from its view.
    viewCommonBack.setOnClickListener(null);
    viewCommonBack = null;
    viewScoreProtocol.setOnClickListener(null);
    viewScoreProtocol = null;
    viewExchange.setOnClickListener(null);
    viewExchange = null;
  }
}
