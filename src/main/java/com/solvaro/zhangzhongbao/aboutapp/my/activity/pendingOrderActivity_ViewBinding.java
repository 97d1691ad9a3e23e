/*
 * Binds a pendingOrderActivity to its layout. The constructor finds the title, back button,
 * pull-to-refresh view and list by id, writes them into the activity's fields, and sends
 * back-button clicks through a debounced listener to onClick. unbind clears those fields and the
 * listener once, and a second call throws IllegalStateException.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solvaro.zhangzhongbao.R;

public class pendingOrderActivity_ViewBinding implements Unbinder {
  private pendingOrderActivity target;

  /**
   * Kept only so that unbind can remove the back button's click listener.
   */
  private View viewGoBack;

  public pendingOrderActivity_ViewBinding(pendingOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public pendingOrderActivity_ViewBinding(final pendingOrderActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    viewGoBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These two views get no listener here, because the activity attaches its own in initView.
    target.ly_pending = Utils.findRequiredViewAsType(source, R.id.ly_pending, "field 'ly_pending'", PullToRefreshScrollView.class);
    target.recy_pending = Utils.findRequiredViewAsType(source, R.id.recy_pending, "field 'recy_pending'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    pendingOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.go_back = null;
    target.ly_pending = null;
    target.recy_pending = null;

    viewGoBack.setOnClickListener(null);
    viewGoBack = null;
  }
}
