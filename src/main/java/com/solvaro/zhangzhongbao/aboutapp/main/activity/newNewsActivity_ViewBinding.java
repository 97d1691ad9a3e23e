/*
 * Fills the annotated view fields of newNewsActivity by finding each id under a root view and
 * casting it to the field's type; unbind later sets those fields back to null.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.MaxRecyclerView;

public class newNewsActivity_ViewBinding implements Unbinder {
  private newNewsActivity target;

  public newNewsActivity_ViewBinding(newNewsActivity target) {
    // This uses the window's decor view as the root, so it needs the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public newNewsActivity_ViewBinding(newNewsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has a different type. The description
    // string names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.go_back = Utils.findRequiredViewAsType(source, R.id.go_back, "field 'go_back'", ImageView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", ImageView.class);
    target.synews_recycler = Utils.findRequiredViewAsType(source, R.id.synews_recycler, "field 'synews_recycler'", RecyclerView.class);
    target.synews_circle_recycler = Utils.findRequiredViewAsType(source, R.id.synews_circle_recycler, "field 'synews_circle_recycler'", MaxRecyclerView.class);
    target.scroll_synewsview = Utils.findRequiredViewAsType(source, R.id.scroll_synewsview, "field 'scroll_synewsview'", PullToRefreshScrollView.class);
    target.synews_circle = Utils.findRequiredViewAsType(source, R.id.synews_circle, "field 'synews_circle'", TextView.class);
  }

  @Override
  public void unbind() {
    newNewsActivity target = this.target;
    // Because target is cleared below, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.go_back = null;
    target.msg = null;
    target.synews_recycler = null;
    target.synews_circle_recycler = null;
    target.scroll_synewsview = null;
    target.synews_circle = null;
  }
}
