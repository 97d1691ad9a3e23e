/*
 * Connects NewsFragment to its layout. The constructor looks up four views by id in the given
 * root, casts each to the field's type and stores them in the fragment. A required view that is
 * missing makes the lookup fail.
 */
package com.solvaro.zhangzhongbao.aboutapp.discover;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.MaxRecyclerView;

public class NewsFragment_ViewBinding implements Unbinder {
  private NewsFragment target;

  public NewsFragment_ViewBinding(NewsFragment target, View source) {
    this.target = target;

    target.artist_circle_recycler = Utils.findRequiredViewAsType(source, R.id.artist_circle_recycler, "field 'artist_circle_recycler'", MaxRecyclerView.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", PullToRefreshScrollView.class);
    target.horizontal_recycler = Utils.findRequiredViewAsType(source, R.id.horizontal_recycler, "field 'horizontal_recycler'", RecyclerView.class);
    target.artist_circle = Utils.findRequiredViewAsType(source, R.id.artist_circle, "field 'artist_circle'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsFragment target = this.target;
    // A second unbind throws, because target is already null. The first unbind nulls the
    // fragment's view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.artist_circle_recycler = null;
    target.scroll_view = null;
    target.horizontal_recycler = null;
    target.artist_circle = null;
  }
}
