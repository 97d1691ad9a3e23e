/*
 * Connects EquityReadyBuyListActivity's list, back icon and right title text to their layout views
 * and routes taps on the back icon, the right text and the invite image to its onClick. The
 * constructor finds each view by id, and each lookup throws if the view is absent. Every tappable
 * view gets a DebouncingOnClickListener forwarding to target.onClick and is kept in a field so
 * unbind can detach it. unbind nulls the target's view fields and removes all three listeners. A
 * second call throws IllegalStateException.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class EquityReadyBuyListActivity_ViewBinding implements Unbinder {
  private EquityReadyBuyListActivity target;

  private View view7f090384;

  private View view7f090afd;

  private View view7f090390;

  public EquityReadyBuyListActivity_ViewBinding(EquityReadyBuyListActivity target) {
    // Uses the window's decor view as the root, so every view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public EquityReadyBuyListActivity_ViewBinding(final EquityReadyBuyListActivity target,
      View source) {
    this.target = target;

    View view;
    target.rcy_list = Utils.findRequiredViewAsType(source, R.id.rcy_list, "field 'rcy_list'", RecyclerView.class);
    // The back icon is needed both as a field, for its white tint, and as a click target, so one
    // lookup serves both.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'iv_common_back' and method 'onClick'");
    target.iv_common_back = Utils.castView(view, R.id.iv_common_back, "field 'iv_common_back'", ImageView.class);
    view7f090384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    view7f090afd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The invite image has no activity field and is looked up only to receive the click listener.
    view = Utils.findRequiredView(source, R.id.iv_enquity_invite, "method 'onClick'");
    view7f090390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EquityReadyBuyListActivity target = this.target;
    // Nulling target before the clearing steps makes any repeated unbind stop at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcy_list = null;
    target.iv_common_back = null;
    target.tv_right = null;

    view7f090384.setOnClickListener(null);
    view7f090384 = null;
    view7f090afd.setOnClickListener(null);
    view7f090afd = null;
    view7f090390.setOnClickListener(null);
    view7f090390 = null;
  }
}
