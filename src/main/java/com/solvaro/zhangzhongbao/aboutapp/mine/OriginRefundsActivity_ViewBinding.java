/*
 * Binds OriginRefundsActivity's four annotated views from a root view and routes go_back clicks to
 * its onclick. The target and the back view are kept so that unbind can null the fields and drop
 * the listener.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.PullToRefreshRecyclerView;

public class OriginRefundsActivity_ViewBinding implements Unbinder {
  /**
   * Nulled in unbind, which marks the bindings as cleared.
   */
  private OriginRefundsActivity target;

  private View goBackView;

  public OriginRefundsActivity_ViewBinding(OriginRefundsActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OriginRefundsActivity_ViewBinding(final OriginRefundsActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The description names both the field and the method for the error raised when the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onclick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    goBackView = view;
    // DebouncingOnClickListener passes clicks on to doClick, which calls the activity's onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick();
      }
    });
    target.pull_to_recyclerview = Utils.findRequiredViewAsType(source, R.id.pull_to_recyclerview, "field 'pull_to_recyclerview'", PullToRefreshRecyclerView.class);
    target.no_original_goods_layout = Utils.findRequiredViewAsType(source, R.id.no_original_goods_layout, "field 'no_original_goods_layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OriginRefundsActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.go_back = null;
    target.pull_to_recyclerview = null;
    target.no_original_goods_layout = null;

    // Removing the listener stops the back view from calling into the activity after unbind.
    goBackView.setOnClickListener(null);
    goBackView = null;
  }
}
