/*
 * Connects GoodsListActivity's bound fields and its back-button handler to views under a root
 * view, and later undoes that. The one-argument constructor uses the window's decor view as the
 * root. The two-argument one looks up each required view by id, casts it to the field's type and
 * assigns it. unbind clears those fields and the listener, and may run only once.
 */
package com.solvaro.zhangzhongbao.aboutapp.classify;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.MaxRecyclerView;

/**
 * {@link Unbinder} for {@link GoodsListActivity}
 */
public class GoodsListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind detects that and throws.
   */
  private GoodsListActivity target;

  /**
   * Kept so unbind can detach the click listener it installed.
   */
  private View ivBackView;

  public GoodsListActivity_ViewBinding(GoodsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsListActivity_ViewBinding(final GoodsListActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error raised when this view is missing or of the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // Clicks are forwarded to target.onClick, the method marked with @OnClick for this id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mcustom_grid = Utils.findRequiredViewAsType(source, R.id.mcustom_grid, "field 'mcustom_grid'", MaxRecyclerView.class);
    target.mrefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mrefresh'", PullToRefreshScrollView.class);
  }

  @Override
  public void unbind() {
    GoodsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a later unbind call fails the null check above.
    this.target = null;

    target.mIvBack = null;
    target.title = null;
    target.mcustom_grid = null;
    target.mrefresh = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
