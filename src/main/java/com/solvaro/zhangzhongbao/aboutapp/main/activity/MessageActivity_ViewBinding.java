/*
 * Binds a MessageActivity's title, back button, pull-to-refresh recycler view and image onto its
 * fields, and sends back-button clicks to its onClick(View); unbind() reverses this, and may run
 * only once.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.PullToRefreshRecyclerView;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  private View view7f0902b1;

  /**
   * Looks up ids under the window's decor view, so the layout must already be set.
   */
  public MessageActivity_ViewBinding(MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // go_back is the only click target here: it is fetched once, cast for the field, and kept in
    // view7f0902b1 for unbind().
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    view7f0902b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pull_to_recyclerview = Utils.findRequiredViewAsType(source, R.id.pull_to_recyclerview, "field 'pull_to_recyclerview'", PullToRefreshRecyclerView.class);
    target.meiyouxiaoxi_img = Utils.findRequiredViewAsType(source, R.id.meiyouxiaoxi_img, "field 'meiyouxiaoxi_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    // A second unbind() throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.go_back = null;
    target.pull_to_recyclerview = null;
    target.meiyouxiaoxi_img = null;

    // Detach the listener, which holds the activity, before dropping the view reference.
    view7f0902b1.setOnClickListener(null);
    view7f0902b1 = null;
  }
}
