/*
 * Wires FestivalActivity to its layout by looking up each annotated view and assigning it to the
 * matching field. Clicks on go_back, goTop and loadmore_toxinpin are forwarded to the activity's
 * onClick through debouncing listeners. Those three views are kept so that unbind can detach their
 * listeners. unbind then nulls every field and refuses to run twice.
 */
package com.solvaro.zhangzhongbao.aboutapp.IndexFrag.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solvaro.zhangzhongbao.R;

public class FestivalActivity_ViewBinding implements Unbinder {
  private FestivalActivity target;

  /**
   * Held only so unbind can remove the click listener it set; the same applies to the next two
   * fields.
   */
  private View goBackView;

  private View goTopView;

  private View loadmoreView;

  public FestivalActivity_ViewBinding(FestivalActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run, as
    // FestivalActivity.onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public FestivalActivity_ViewBinding(final FestivalActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has the wrong type; the quoted description names the
    // field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    goBackView = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click has not
    // yet been released, which prevents double-triggered actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.festival_img = Utils.findRequiredViewAsType(source, R.id.festival_img, "field 'festival_img'", ImageView.class);
    target.mscrollview = Utils.findRequiredViewAsType(source, R.id.mscrollview, "field 'mscrollview'", PullToRefreshScrollView.class);
    target.festival_recycler = Utils.findRequiredViewAsType(source, R.id.festival_recycler, "field 'festival_recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.goTop, "field 'goTop' and method 'onClick'");
    target.goTop = Utils.castView(view, R.id.goTop, "field 'goTop'", ImageView.class);
    goTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.loadmore_toxinpin, "field 'loadmore_toxinpin' and method 'onClick'");
    target.loadmore_toxinpin = Utils.castView(view, R.id.loadmore_toxinpin, "field 'loadmore_toxinpin'", RelativeLayout.class);
    loadmoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FestivalActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.go_back = null;
    target.festival_img = null;
    target.mscrollview = null;
    target.festival_recycler = null;
    target.goTop = null;
    target.loadmore_toxinpin = null;

    // Detaches each click listener before dropping the view reference, so the views no longer call
    // into the activity.
    goBackView.setOnClickListener(null);
    goBackView = null;
    goTopView.setOnClickListener(null);
    goTopView = null;
    loadmoreView.setOnClickListener(null);
    loadmoreView = null;
  }
}
