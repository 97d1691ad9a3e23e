/*
 * Fills ArtistListActivity's recycler view and refresh layout fields from a given root view, and
 * clears them again on unbind.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.solvaro.zhangzhongbao.R;

public class ArtistListActivity_ViewBinding implements Unbinder {
  private ArtistListActivity target;

  public ArtistListActivity_ViewBinding(ArtistListActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ArtistListActivity_ViewBinding(ArtistListActivity target, View source) {
    this.target = target;

    // Throws with the quoted field description if the id is missing or the view is of another
    // type.
    target.mRecyclerArtistList = Utils.findRequiredViewAsType(source, R.id.recycler_artist_list, "field 'mRecyclerArtistList'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ArtistListActivity target = this.target;
    // Unbinding works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerArtistList = null;
    target.mRefresh = null;
  }
}
