/*
 * Binds the adviser list activity's recycler view and refresh layout by id and clears them on
 * unbind. The one-argument constructor searches the window's decor view.
 * Utils.findRequiredViewAsType fails when a view is missing or has another type. unbind nulls
 * target first, so a second call throws IllegalStateException.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.solvaro.zhangzhongbao.R;

public class YiShuGuWenListActivity_ViewBinding implements Unbinder {
  private YiShuGuWenListActivity target;

  @UiThread
  public YiShuGuWenListActivity_ViewBinding(YiShuGuWenListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YiShuGuWenListActivity_ViewBinding(YiShuGuWenListActivity target, View source) {
    this.target = target;

    target.mRecyclerArtistList = Utils.findRequiredViewAsType(source, R.id.recycler_artist_list, "field 'mRecyclerArtistList'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    YiShuGuWenListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerArtistList = null;
    target.mRefresh = null;
  }
}
