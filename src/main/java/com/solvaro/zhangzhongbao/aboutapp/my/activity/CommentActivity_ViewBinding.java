/*
 * Connects CommentActivity's four view fields to views found under a root view, and sends taps on
 * the back and save views to target.onClick through debouncing listeners. unbind undoes all of
 * this. The one-argument constructor uses the window's decor view as the root.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class CommentActivity_ViewBinding implements Unbinder {
  private CommentActivity target;

  private View view2131296945;

  private View view2131298275;

  public CommentActivity_ViewBinding(CommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommentActivity_ViewBinding(final CommentActivity target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife's required-view lookups throw if the id is missing under the root, so a layout
    // without these views fails here at bind time.
    target.mRecyclerCheckComment = Utils.findRequiredViewAsType(source, R.id.recycler_check_comment, "field 'mRecyclerCheckComment'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    view2131296945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "field 'commit' and method 'onClick'");
    target.commit = Utils.castView(view, R.id.save, "field 'commit'", TextView.class);
    view2131298275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CommentActivity target = this.target;
    // target is set to null below, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerCheckComment = null;
    target.title = null;
    target.go_back = null;
    target.commit = null;

    // Removing the listeners releases the activity references that the anonymous listeners hold.
    view2131296945.setOnClickListener(null);
    view2131296945 = null;
    view2131298275.setOnClickListener(null);
    view2131298275 = null;
  }
}
