/*
 * ButterKnife binding for SearchActivity1. The constructor finds each required view in the source
 * view and writes it into the activity's package-visible fields. It also wires the delate and
 * tv_search views to the activity's onClick through debouncing listeners. unbind undoes this by
 * nulling those fields and removing the two click listeners, and it can succeed only once.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvaro.zhangzhongbao.R;

public class SearchActivity1_ViewBinding implements Unbinder {
  private SearchActivity1 target;

  /**
   * Kept so unbind can remove the click listeners that were set on these views.
   */
  private View delateClickView;
  private View tvSearchClickView;

  @UiThread
  public SearchActivity1_ViewBinding(SearchActivity1 target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity1_ViewBinding(final SearchActivity1 target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted field name in its message if the id is missing or the view is of
    // another type.
    target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    // delate is both a bound field and a click source, so the view is looked up once, cast for the
    // field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.delate, "field 'delate' and method 'onClick'");
    target.delate = Utils.castView(view, R.id.delate, "field 'delate'", ImageView.class);
    delateClickView = view;
    // The debouncing listener ignores clicks that come too close together and passes the view on
    // to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onClick'");
    target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    tvSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ly_search_top1 = Utils.findRequiredViewAsType(source, R.id.ly_search_top1, "field 'ly_search_top1'", LinearLayout.class);
    target.ly_search_result = Utils.findRequiredViewAsType(source, R.id.ly_search_result, "field 'ly_search_result'", LinearLayout.class);
    target.search_result_pulls = Utils.findRequiredViewAsType(source, R.id.search_result_pulls, "field 'search_result_pulls'", SmartRefreshLayout.class);
    target.rc_search_list = Utils.findRequiredViewAsType(source, R.id.rc_search_list, "field 'rc_search_list'", RecyclerView.class);
    target.ly_sousuoresult_null = Utils.findRequiredViewAsType(source, R.id.ly_sousuoresult_null, "field 'ly_sousuoresult_null'", LinearLayout.class);
    target.tv_sousuoresult_null = Utils.findRequiredViewAsType(source, R.id.tv_sousuoresult_null, "field 'tv_sousuoresult_null'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity1 target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvSearch = null;
    target.mEtSearch = null;
    target.delate = null;
    target.mTvSearch = null;
    target.ly_search_top1 = null;
    target.ly_search_result = null;
    target.search_result_pulls = null;
    target.rc_search_list = null;
    target.ly_sousuoresult_null = null;
    target.tv_sousuoresult_null = null;

    // Each anonymous listener captures target, so removing them drops those references to the
    // activity.
    delateClickView.setOnClickListener(null);
    delateClickView = null;
    tvSearchClickView.setOnClickListener(null);
    tvSearchClickView = null;
  }
}
