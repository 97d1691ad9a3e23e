/*
 * Binds the fragment's three view fields from the inflated layout and routes clicks on goTop to
 * its onClick through a debouncing listener. unbind nulls those fields and removes the listener,
 * and a second call to unbind throws IllegalStateException.
 */
package com.solvaro.zhangzhongbao.aboutapp.IndexFrag.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.MaxRecyclerView;

public class AskBabyFragment_ViewBinding implements Unbinder {
  private AskBabyFragment target;

  /**
   * Holds the goTop view so that unbind can still remove its click listener after the target's
   * fields have been cleared.
   */
  private View view7f0902b0;

  public AskBabyFragment_ViewBinding(final AskBabyFragment target, View source) {
    this.target = target;

    View view;
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshScrollView.class);
    // findRequiredView throws if the id is missing, with a message naming both the field and the
    // method bound to it.
    view = Utils.findRequiredView(source, R.id.goTop, "field 'goTop' and method 'onClick'");
    target.goTop = Utils.castView(view, R.id.goTop, "field 'goTop'", ImageView.class);
    view7f0902b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.askbaby_recyclerview = Utils.findRequiredViewAsType(source, R.id.askbaby_recyclerview, "field 'askbaby_recyclerview'", MaxRecyclerView.class);
  }

  @Override
  public void unbind() {
    AskBabyFragment target = this.target;
    // target is nulled on the first call, which is how a repeated unbind is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.goTop = null;
    target.askbaby_recyclerview = null;

    view7f0902b0.setOnClickListener(null);
    view7f0902b0 = null;
  }
}
