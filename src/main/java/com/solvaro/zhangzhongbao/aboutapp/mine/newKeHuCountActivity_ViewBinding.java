/*
 * Wires newKeHuCountActivity's views. It looks up eight views into the activity's fields and sets
 * a click listener on seven views that forwards to the activity's onClick. Views with a click
 * handler are also kept in fields of this binding, so unbind can detach their listeners after
 * clearing the activity's fields. The binding is single-use: unbind nulls target, and a second
 * call throws.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solvaro.zhangzhongbao.R;

/**
 * Binds the views of newKeHuCountActivity (its @BindView fields) and sends every @OnClick view's
 * click to target.onClick, as the generated bindings beside it do; unbind() reverses both.
 */
public class newKeHuCountActivity_ViewBinding implements Unbinder {
  private newKeHuCountActivity target;
  /**
   * Each view_ field holds a view whose click listener was set here, so unbind can remove the
   * listener even for views the activity has no field for.
   */
  private View view_go_back;
  private View view_msg;
  private View view_tv_kehulist_starttime;
  private View view_tv_kehulist_endtime;
  private View view_v_kehulist;
  private View view_tv_kehulist_reset;
  private View view_tv_kehulist_ok;

  public newKeHuCountActivity_ViewBinding(newKeHuCountActivity target) {
    // With no explicit root, the window's decor view is searched, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public newKeHuCountActivity_ViewBinding(final newKeHuCountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description text names both the field
    // and the onClick method in that error.
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
    // castView checks the type separately, so the view stays untyped for the listener while the
    // field gets an ImageView.
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    view_go_back = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so a double
    // tap reaches onClick once; onClick receives the clicked view to tell the seven sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // title has no click handler, so it is looked up together with its type in one step.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.msg, "field 'msg' and method 'onClick'");
    target.msg = Utils.castView(view, R.id.msg, "field 'msg'", ImageView.class);
    view_msg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list, the pull-to-refresh scroll view and the time-range row are looked up without
    // listeners.
    target.rec_kehulist = Utils.findRequiredViewAsType(source, R.id.rec_kehulist, "field 'rec_kehulist'", RecyclerView.class);
    target.pullscr_kehulist = Utils.findRequiredViewAsType(source, R.id.pullscr_kehulist, "field 'pullscr_kehulist'", PullToRefreshScrollView.class);
    target.ly_kehulist_selecetime = Utils.findRequiredViewAsType(source, R.id.ly_kehulist_selecetime, "field 'ly_kehulist_selecetime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_kehulist_starttime, "field 'tv_kehulist_starttime' and method 'onClick'");
    target.tv_kehulist_starttime = Utils.castView(view, R.id.tv_kehulist_starttime, "field 'tv_kehulist_starttime'", TextView.class);
    view_tv_kehulist_starttime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kehulist_endtime, "field 'tv_kehulist_endtime' and method 'onClick'");
    target.tv_kehulist_endtime = Utils.castView(view, R.id.tv_kehulist_endtime, "field 'tv_kehulist_endtime'", TextView.class);
    view_tv_kehulist_endtime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // v_kehulist, tv_kehulist_reset and tv_kehulist_ok have no activity field; they are found only
    // to attach the click listener.
    view = Utils.findRequiredView(source, R.id.v_kehulist, "method 'onClick'");
    view_v_kehulist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kehulist_reset, "method 'onClick'");
    view_tv_kehulist_reset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kehulist_ok, "method 'onClick'");
    view_tv_kehulist_ok = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    newKeHuCountActivity target = this.target;
    // A second unbind fails here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity holds no references to views after unbinding.
    target.go_back = null;
    target.title = null;
    target.msg = null;
    target.rec_kehulist = null;
    target.pullscr_kehulist = null;
    target.ly_kehulist_selecetime = null;
    target.tv_kehulist_starttime = null;
    target.tv_kehulist_endtime = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    view_go_back.setOnClickListener(null);
    view_go_back = null;
    view_msg.setOnClickListener(null);
    view_msg = null;
    view_tv_kehulist_starttime.setOnClickListener(null);
    view_tv_kehulist_starttime = null;
    view_tv_kehulist_endtime.setOnClickListener(null);
    view_tv_kehulist_endtime = null;
    view_v_kehulist.setOnClickListener(null);
    view_v_kehulist = null;
    view_tv_kehulist_reset.setOnClickListener(null);
    view_tv_kehulist_reset = null;
    view_tv_kehulist_ok.setOnClickListener(null);
    view_tv_kehulist_ok = null;
  }
}
