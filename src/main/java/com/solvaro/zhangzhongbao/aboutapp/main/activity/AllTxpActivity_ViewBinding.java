/*
 * Connects AllTxpActivity's title, refresh view, back button and grid to the layout and sends
 * back-button taps to its onClick through a debounced listener. Lookups use the decor view unless
 * a source view is given, and each one requires the view to be present with the named type. unbind
 * clears those four fields and the listener once; a second call finds target null and throws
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

public class AllTxpActivity_ViewBinding implements Unbinder {
  private AllTxpActivity target;

  /**
   * Retained only so unbind can detach its click listener.
   */
  private View viewGoBack;

  public AllTxpActivity_ViewBinding(AllTxpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllTxpActivity_ViewBinding(final AllTxpActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshScrollView.class);
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    viewGoBack = view;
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
    AllTxpActivity target = this.target;
    // Guards against a second unbind, since target is cleared just after.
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
