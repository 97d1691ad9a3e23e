/*
 * Connects EquityFinishBuyListActivity's view fields to the views in its layout and routes taps on
 * the back icon and the title-bar text to its onClick. The constructor looks up each view by id
 * and casts it to the field's type. For the two tappable views it sets a DebouncingOnClickListener
 * that forwards to target.onClick, and keeps those views in fields so unbind can detach them.
 * unbind clears the target's view fields and both listeners. It works only once: a second call
 * throws IllegalStateException.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class EquityFinishBuyListActivity_ViewBinding implements Unbinder {
  private EquityFinishBuyListActivity target;

  private View view7f090977;

  private View view7f090384;

  public EquityFinishBuyListActivity_ViewBinding(EquityFinishBuyListActivity target) {
    // With only the activity given, the search root is the window's decor view, so the whole
    // activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public EquityFinishBuyListActivity_ViewBinding(final EquityFinishBuyListActivity target,
      View source) {
    this.target = target;

    View view;
    target.rcy_list1 = Utils.findRequiredViewAsType(source, R.id.rcy_list1, "field 'rcy_list1'", RecyclerView.class);
    target.rcy_list2 = Utils.findRequiredViewAsType(source, R.id.rcy_list2, "field 'rcy_list2'", RecyclerView.class);
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    // The title-bar text is both a field and a click target, so it is found once, cast for the
    // field, and then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_common_title_right, "field 'tv_common_title_right' and method 'onClick'");
    target.tv_common_title_right = Utils.castView(view, R.id.tv_common_title_right, "field 'tv_common_title_right'", TextView.class);
    // Kept only so unbind can remove the listener.
    view7f090977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layout_empty_ui = Utils.findRequiredViewAsType(source, R.id.layout_empty_ui, "field 'layout_empty_ui'", LinearLayout.class);
    target.tv_refund_hint = Utils.findRequiredViewAsType(source, R.id.tv_refund_hint, "field 'tv_refund_hint'", TextView.class);
    // The back icon has no field in the activity; it is looked up only to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "method 'onClick'");
    view7f090384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EquityFinishBuyListActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of touching already-cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcy_list1 = null;
    target.rcy_list2 = null;
    target.tv_common_title = null;
    target.tv_common_title_right = null;
    target.layout_empty_ui = null;
    target.tv_refund_hint = null;

    view7f090977.setOnClickListener(null);
    view7f090977 = null;
    view7f090384.setOnClickListener(null);
    view7f090384 = null;
  }
}
