/*
 * Binds the views of a MeritActivity's layout onto its fields, sends clicks from six views to its
 * single onClick(View), and undoes both in unbind(). The constructor looks up each id under a
 * source view. If an id is missing, the Butterknife lookup throws, naming the field or method in
 * its message. Views that carry a click listener are also kept in this object's own fields,
 * because unbind() needs them to detach listeners after the activity's fields are cleared.
 * unbind() may run only once.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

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

public class MeritActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind() sets it to null, which is how a second unbind() is
   * detected.
   */
  private MeritActivity target;

  /**
   * Holds the go_back view so unbind() can remove its listener; the view fields below do the same
   * for msg and the four iv_jz views.
   */
  private View view7f0902b1;

  private View view7f0905e1;

  private View view7f0903c9;

  private View view7f0903c7;

  private View view7f0903c8;

  private View view7f0903ca;

  public MeritActivity_ViewBinding(MeritActivity target) {
    // Uses the window's decor view as the lookup root, so ids are found anywhere in the window;
    // the content view must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public MeritActivity_ViewBinding(final MeritActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // go_back is both a field and a click target, so it is fetched as a plain View, cast for the
    // field, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    view7f0902b1 = view;
    // The debouncing listener drops a click that arrives while another is still pending, then
    // calls doClick, which hands the clicked view to the activity so its onClick can tell the
    // sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.msg, "field 'msg' and method 'onClick'");
    target.msg = Utils.castView(view, R.id.msg, "field 'msg'", ImageView.class);
    view7f0905e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pull-to-refresh scroll view is bound as a field only, with no click handling.
    target.syjz_refresh = Utils.findRequiredViewAsType(source, R.id.syjz_refresh, "field 'syjz_refresh'", PullToRefreshScrollView.class);
    // The next sixteen lookups bind four parallel groups (syjiabao, syzhibao, syguibao,
    // syzhenbao), each made of a title, a RecyclerView, a load-more layout and a stop-lines view.
    target.syjiabao_title = Utils.findRequiredViewAsType(source, R.id.syjiabao_title, "field 'syjiabao_title'", TextView.class);
    target.recycler_syjiabao = Utils.findRequiredViewAsType(source, R.id.recycler_syjiabao, "field 'recycler_syjiabao'", RecyclerView.class);
    target.loadmore_syjiabao = Utils.findRequiredViewAsType(source, R.id.loadmore_syjiabao, "field 'loadmore_syjiabao'", RelativeLayout.class);
    // The stop_lines views use findRequiredView with no cast, so any View type is accepted for
    // them.
    target.syjiabao_stop_lines = Utils.findRequiredView(source, R.id.syjiabao_stop_lines, "field 'syjiabao_stop_lines'");
    target.syzhibao_title = Utils.findRequiredViewAsType(source, R.id.syzhibao_title, "field 'syzhibao_title'", TextView.class);
    target.recycler_syzhibao = Utils.findRequiredViewAsType(source, R.id.recycler_syzhibao, "field 'recycler_syzhibao'", RecyclerView.class);
    target.loadmore_syzhibao = Utils.findRequiredViewAsType(source, R.id.loadmore_syzhibao, "field 'loadmore_syzhibao'", RelativeLayout.class);
    target.syzhibao_stop_lines = Utils.findRequiredView(source, R.id.syzhibao_stop_lines, "field 'syzhibao_stop_lines'");
    target.syguibao_title = Utils.findRequiredViewAsType(source, R.id.syguibao_title, "field 'syguibao_title'", TextView.class);
    target.recycler_syguibao = Utils.findRequiredViewAsType(source, R.id.recycler_syguibao, "field 'recycler_syguibao'", RecyclerView.class);
    target.loadmore_syguibao = Utils.findRequiredViewAsType(source, R.id.loadmore_syguibao, "field 'loadmore_syguibao'", RelativeLayout.class);
    target.syguibao_stop_lines = Utils.findRequiredView(source, R.id.syguibao_stop_lines, "field 'syguibao_stop_lines'");
    target.syzhenbao_title = Utils.findRequiredViewAsType(source, R.id.syzhenbao_title, "field 'syzhenbao_title'", TextView.class);
    target.recycler_syzhenbao = Utils.findRequiredViewAsType(source, R.id.recycler_syzhenbao, "field 'recycler_syzhenbao'", RecyclerView.class);
    target.loadmore_syzhenbao = Utils.findRequiredViewAsType(source, R.id.loadmore_syzhenbao, "field 'loadmore_syzhenbao'", RelativeLayout.class);
    target.syzhenbao_stop_lines = Utils.findRequiredView(source, R.id.syzhenbao_stop_lines, "field 'syzhenbao_stop_lines'");
    // The four iv_jz views are click targets only and set no activity field, so the fields of this
    // object are the only references kept for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_jz_zhengbao, "method 'onClick'");
    view7f0903c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jz_guibao, "method 'onClick'");
    view7f0903c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jz_jiaboa, "method 'onClick'");
    view7f0903c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jz_zhibao, "method 'onClick'");
    view7f0903ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeritActivity target = this.target;
    // Clearing target first makes any later call fail here, instead of running the listener
    // removal on view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Null the activity's fields so the activity no longer references the views through them.
    target.title = null;
    target.go_back = null;
    target.msg = null;
    target.syjz_refresh = null;
    target.syjiabao_title = null;
    target.recycler_syjiabao = null;
    target.loadmore_syjiabao = null;
    target.syjiabao_stop_lines = null;
    target.syzhibao_title = null;
    target.recycler_syzhibao = null;
    target.loadmore_syzhibao = null;
    target.syzhibao_stop_lines = null;
    target.syguibao_title = null;
    target.recycler_syguibao = null;
    target.loadmore_syguibao = null;
    target.syguibao_stop_lines = null;
    target.syzhenbao_title = null;
    target.recycler_syzhenbao = null;
    target.loadmore_syzhenbao = null;
    target.syzhenbao_stop_lines = null;

    // Removing each listener drops the anonymous listener that holds the activity, so a view that
    // outlives the activity does not keep it reachable.
    view7f0902b1.setOnClickListener(null);
    view7f0902b1 = null;
    view7f0905e1.setOnClickListener(null);
    view7f0905e1 = null;
    view7f0903c9.setOnClickListener(null);
    view7f0903c9 = null;
    view7f0903c7.setOnClickListener(null);
    view7f0903c7 = null;
    view7f0903c8.setOnClickListener(null);
    view7f0903c8 = null;
    view7f0903ca.setOnClickListener(null);
    view7f0903ca = null;
  }
}
