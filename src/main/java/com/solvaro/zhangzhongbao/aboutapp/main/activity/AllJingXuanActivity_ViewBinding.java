/*
 * Connects AllJingXuanActivity's four view fields to the inflated layout and forwards back-button
 * taps to its onClick. The one-argument constructor searches the window's decor view, and each
 * lookup requires the view to exist with the stated type. unbind reverses this once: it nulls the
 * fields, removes the click listener and clears target, so a second call throws
 * IllegalStateException.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.MaxRecyclerView;

public class AllJingXuanActivity_ViewBinding implements Unbinder {
  private AllJingXuanActivity target;

  /**
   * Kept so unbind can detach the listener set on it.
   */
  private View viewGoBack;

  public AllJingXuanActivity_ViewBinding(AllJingXuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllJingXuanActivity_ViewBinding(final AllJingXuanActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshScrollView.class);
    // Looked up once as a plain View so the same reference is both cast into the field and given
    // the listener.
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    viewGoBack = view;
    // Debounced so rapid repeat taps are not all forwarded to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.pull_to_recyclerview = Utils.findRequiredViewAsType(source, R.id.pull_to_recyclerview, "field 'pull_to_recyclerview'", MaxRecyclerView.class);
  }

  @Override
  public void unbind() {
    AllJingXuanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.refresh = null;
    target.go_back = null;
    target.pull_to_recyclerview = null;

    viewGoBack.setOnClickListener(null);
    viewGoBack = null;
  }
}
