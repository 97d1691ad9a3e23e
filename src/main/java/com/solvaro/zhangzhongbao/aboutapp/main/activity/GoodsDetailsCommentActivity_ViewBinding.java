/*
 * Binds the comment screen's title, back button, input field and pull-to-refresh list into the
 * activity's fields. Clicks on the back button, the input field and push_button go through
 * debouncing listeners to the activity's onClick. The three view fields keep those clickable views
 * so unbind can detach them; push_button has no activity field. unbind nulls the four activity
 * fields and removes the three listeners, and a second call throws.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.PullToRefreshRecyclerView;

public class GoodsDetailsCommentActivity_ViewBinding implements Unbinder {
  private GoodsDetailsCommentActivity target;

  private View view7f0902b1;

  private View view7f0901fa;

  private View view7f0906a4;

  public GoodsDetailsCommentActivity_ViewBinding(GoodsDetailsCommentActivity target) {
    // Uses the decor view as the search root, so the content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsDetailsCommentActivity_ViewBinding(final GoodsDetailsCommentActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    view7f0902b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The input is both a field and a click source, so onClick can raise the keyboard when it is
    // tapped.
    view = Utils.findRequiredView(source, R.id.edit_comment, "field 'edit_comment' and method 'onClick'");
    target.edit_comment = Utils.castView(view, R.id.edit_comment, "field 'edit_comment'", EditText.class);
    view7f0901fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.comment_pulltoview = Utils.findRequiredViewAsType(source, R.id.comment_pulltoview, "field 'comment_pulltoview'", PullToRefreshRecyclerView.class);
    // push_button has no activity field; view7f0906a4 is its only reference, used by unbind to
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.push_button, "method 'onClick'");
    view7f0906a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsDetailsCommentActivity target = this.target;
    // Bindings can be cleared once; a repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.go_back = null;
    target.edit_comment = null;
    target.comment_pulltoview = null;

    // Detaching the listeners drops their captured reference to the activity before the view
    // fields are nulled.
    view7f0902b1.setOnClickListener(null);
    view7f0902b1 = null;
    view7f0901fa.setOnClickListener(null);
    view7f0901fa = null;
    view7f0906a4.setOnClickListener(null);
    view7f0906a4 = null;
  }
}
