/*
 * Connects ScoreTabLeftFragment's annotated fields to views in its inflated layout and routes taps
 * on the rules icon to its onClick. The constructor looks up each view by id and stores it in the
 * target, and fails when a required view is missing or has the wrong type. unbind reverses this by
 * clearing the fields and the icon's click listener. It may run only once per instance, and the
 * fragment must not use these fields afterwards.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.user.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvaro.zhangzhongbao.R;

import me.jingbin.library.ByRecyclerView;

public class ScoreTabLeftFragment_ViewBinding implements Unbinder {
  private ScoreTabLeftFragment target;

  /**
   * Kept so that unbind can remove the click listener attached below.
   */
  private View topScoreRolerView;

  public ScoreTabLeftFragment_ViewBinding(final ScoreTabLeftFragment target, View source) {
    this.target = target;

    target.rcy_list = Utils.findRequiredViewAsType(source, R.id.rcy_list, "field 'rcy_list'", ByRecyclerView.class);
    target.sy_scroll = Utils.findRequiredViewAsType(source, R.id.sy_scroll, "field 'sy_scroll'", SmartRefreshLayout.class);
    target.ll_empty_view = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'll_empty_view'", LinearLayout.class);
    target.fl_list = Utils.findRequiredViewAsType(source, R.id.fl_list, "field 'fl_list'", FrameLayout.class);
    target.iv_empty_bg = Utils.findRequiredViewAsType(source, R.id.iv_empty_bg, "field 'iv_empty_bg'", ImageView.class);
    // The view with id tv_empty_holder is stored in the field named iv_empty_holder.
    target.iv_empty_holder = Utils.findRequiredViewAsType(source, R.id.tv_empty_holder, "field 'iv_empty_holder'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_top_score_roler, "field 'iv_top_score_roler' and method 'onClick'");
    target.iv_top_score_roler = Utils.castView(view, R.id.iv_top_score_roler, "field 'iv_top_score_roler'", ImageView.class);
    topScoreRolerView = view;
    // A debouncing listener that passes the tapped view on to the fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_center_score = Utils.findRequiredViewAsType(source, R.id.tv_center_score, "field 'tv_center_score'", TextView.class);
    target.tv_get_score = Utils.findRequiredViewAsType(source, R.id.tv_get_score, "field 'tv_get_score'", TextView.class);
  }

  @Override
  public void unbind() {
    ScoreTabLeftFragment target = this.target;
    // A second call throws, because the target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcy_list = null;
    target.sy_scroll = null;
    target.ll_empty_view = null;
    target.fl_list = null;
    target.iv_empty_bg = null;
    target.iv_empty_holder = null;
    target.iv_top_score_roler = null;
    target.tv_center_score = null;
    target.tv_get_score = null;

    // Removing the listener stops taps from reaching the fragment once it has been unbound.
    topScoreRolerView.setOnClickListener(null);
    topScoreRolerView = null;
  }
}
