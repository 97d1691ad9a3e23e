/*
 * Binds MineWantBuyActivity's annotated view fields and its back-button click to views found under
 * a given root view. unbind later clears those fields and detaches the click listener.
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

public class MineWantBuyActivity_ViewBinding implements Unbinder {
  private MineWantBuyActivity target;

  private View view7f0902b1;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set, as
   * onCreate does before calling ButterKnife.bind.
   */
  public MineWantBuyActivity_ViewBinding(MineWantBuyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineWantBuyActivity_ViewBinding(final MineWantBuyActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, and the
    // message names the field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", PullToRefreshScrollView.class);
    target.recycler_my_qiu_gou = Utils.findRequiredViewAsType(source, R.id.recycler_my_qiu_gou, "field 'recycler_my_qiu_gou'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    // Kept so unbind can remove the listener set on it.
    view7f0902b1 = view;
    // The debouncing listener drops a click that comes right after another, so a quick double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineWantBuyActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.mRefresh = null;
    target.recycler_my_qiu_gou = null;
    target.go_back = null;

    view7f0902b1.setOnClickListener(null);
    view7f0902b1 = null;
  }
}
