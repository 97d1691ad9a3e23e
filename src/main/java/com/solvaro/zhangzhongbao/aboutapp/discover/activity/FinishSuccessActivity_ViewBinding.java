/*
 * Connects FinishSuccessActivity's annotated fields to views in a layout and sends go_back clicks
 * to the activity's onClick. The one-argument constructor looks views up in the window's decor
 * view. Each lookup is required, so a missing or wrongly typed view fails with the quoted field
 * description. unbind clears the fields and the click listener, and can succeed only once.
 */
package com.solvaro.zhangzhongbao.aboutapp.discover.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.MaxRecyclerView;

public class FinishSuccessActivity_ViewBinding implements Unbinder {
  private FinishSuccessActivity target;

  /**
   * Keeps the go_back view so that unbind can remove its click listener after the field itself is
   * cleared.
   */
  private View view2131296945;

  public FinishSuccessActivity_ViewBinding(FinishSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FinishSuccessActivity_ViewBinding(final FinishSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    view2131296945 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recommend_recycler = Utils.findRequiredViewAsType(source, R.id.recommend_recycler, "field 'recommend_recycler'", MaxRecyclerView.class);
    target.recommend_tv = Utils.findRequiredViewAsType(source, R.id.recommend_tv, "field 'recommend_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    FinishSuccessActivity target = this.target;
    // target is nulled on the first unbind, which makes any second call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.go_back = null;
    target.recommend_recycler = null;
    target.recommend_tv = null;

    view2131296945.setOnClickListener(null);
    view2131296945 = null;
  }
}
