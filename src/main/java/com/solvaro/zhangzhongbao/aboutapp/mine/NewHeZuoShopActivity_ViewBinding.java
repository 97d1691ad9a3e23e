/*
 * Looks up the views of a NewHeZuoShopActivity layout by id, stores them into the activity's
 * fields, and attaches debounced click listeners that all forward to the activity's single
 * onClick. The constructor runs once after the layout is inflated. unbind then detaches every
 * listener and nulls every reference, and it may be called only once. Views are found under the
 * given root, so each id listed must exist there or construction fails.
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

public class NewHeZuoShopActivity_ViewBinding implements Unbinder {
  private NewHeZuoShopActivity target;

  /**
   * Clickable views are kept here so unbind can detach their listeners. Three of them
   * (v_hezuoshop, reset, ok) are held only here and never assigned to the activity.
   */
  private View msgView;

  private View goBackView;

  private View starttimeView;

  private View endtimeView;

  private View hezuoView;

  private View resetView;

  private View okView;

  public NewHeZuoShopActivity_ViewBinding(NewHeZuoShopActivity target) {
    // The window's decor view is used as the search root, so the activity must already have called
    // setContentView or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public NewHeZuoShopActivity_ViewBinding(final NewHeZuoShopActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an IllegalStateException when the id is absent. The quoted
    // description is used only in that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Lookup and cast are split here because the uncast view is also needed for the click listener
    // and for unbind.
    view = Utils.findRequiredView(source, R.id.msg, "field 'msg' and method 'onClick'");
    target.msg = Utils.castView(view, R.id.msg, "field 'msg'", ImageView.class);
    msgView = view;
    // The debouncing listener swallows rapid repeat clicks, so one tap reaches onClick once. It
    // captures the final target, which ties the view to the activity until unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    goBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pullscr_newhezuoshop = Utils.findRequiredViewAsType(source, R.id.pullscr_newhezuoshop, "field 'pullscr_newhezuoshop'", PullToRefreshScrollView.class);
    target.rec_hezuoshop_list = Utils.findRequiredViewAsType(source, R.id.rec_hezuoshop_list, "field 'rec_hezuoshop_list'", RecyclerView.class);
    target.rec_hezuoshop_khcount = Utils.findRequiredViewAsType(source, R.id.rec_hezuoshop_khcount, "field 'rec_hezuoshop_khcount'", TextView.class);
    target.rec_hezuoshop_khmoney = Utils.findRequiredViewAsType(source, R.id.rec_hezuoshop_khmoney, "field 'rec_hezuoshop_khmoney'", TextView.class);
    target.ly_hezuoshop_selecetime1 = Utils.findRequiredViewAsType(source, R.id.ly_hezuoshop_selecetime1, "field 'ly_hezuoshop_selecetime1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_hezuoshop_starttime, "field 'tv_hezuoshop_starttime' and method 'onClick'");
    target.tv_hezuoshop_starttime = Utils.castView(view, R.id.tv_hezuoshop_starttime, "field 'tv_hezuoshop_starttime'", TextView.class);
    starttimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hezuoshop_endtime, "field 'tv_hezuoshop_endtime' and method 'onClick'");
    target.tv_hezuoshop_endtime = Utils.castView(view, R.id.tv_hezuoshop_endtime, "field 'tv_hezuoshop_endtime'", TextView.class);
    endtimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_newhezuoshop_title = Utils.findRequiredViewAsType(source, R.id.tv_newhezuoshop_title, "field 'tv_newhezuoshop_title'", TextView.class);
    // This view, like reset and ok below, has a click binding only, so no activity field is
    // written for it.
    view = Utils.findRequiredView(source, R.id.v_hezuoshop, "method 'onClick'");
    hezuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hezuoshop_reset, "method 'onClick'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hezuoshop_ok, "method 'onClick'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewHeZuoShopActivity target = this.target;
    // Nulling target first makes a second unbind fail here instead of dereferencing already
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields lets the activity drop its view references after unbind.
    target.title = null;
    target.msg = null;
    target.go_back = null;
    target.pullscr_newhezuoshop = null;
    target.rec_hezuoshop_list = null;
    target.rec_hezuoshop_khcount = null;
    target.rec_hezuoshop_khmoney = null;
    target.ly_hezuoshop_selecetime1 = null;
    target.tv_hezuoshop_starttime = null;
    target.tv_hezuoshop_endtime = null;
    target.tv_newhezuoshop_title = null;

    // Listeners hold the activity through the captured target, so each is removed before its
    // reference is dropped.
    msgView.setOnClickListener(null);
    msgView = null;
    goBackView.setOnClickListener(null);
    goBackView = null;
    starttimeView.setOnClickListener(null);
    starttimeView = null;
    endtimeView.setOnClickListener(null);
    endtimeView = null;
    hezuoView.setOnClickListener(null);
    hezuoView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
