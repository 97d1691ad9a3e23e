/*
 * Links MineFootprintActivity's annotated fields and click method to its views. The constructor
 * finds each required view by id under source, assigns it to the target, and gives go_back a click
 * listener that calls target.onClick. unbind clears those fields and the listener, and it can
 * succeed only once.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solvaro.zhangzhongbao.R;

public class MineFootprintActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  private MineFootprintActivity target;

  /**
   * Keeps the go_back view so unbind can still detach its listener after the field is nulled.
   */
  private View view7f0902b1;

  public MineFootprintActivity_ViewBinding(MineFootprintActivity target) {
    // For an activity, the window's decor view is used as the root of the search.
    this(target, target.getWindow().getDecorView());
  }

  public MineFootprintActivity_ViewBinding(final MineFootprintActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the message names the field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", PullToRefreshScrollView.class);
    target.footprint_recyclerview = Utils.findRequiredViewAsType(source, R.id.footprint_recyclerview, "field 'footprint_recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    view7f0902b1 = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineFootprintActivity target = this.target;
    // A second call fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.mRefresh = null;
    target.footprint_recyclerview = null;
    target.go_back = null;

    view7f0902b1.setOnClickListener(null);
    view7f0902b1 = null;
  }
}
