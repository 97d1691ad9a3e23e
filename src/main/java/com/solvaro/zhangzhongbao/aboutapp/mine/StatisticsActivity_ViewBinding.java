/*
 * Connects the statistics screen's layout to fields of StatisticsActivity and sends clicks on
 * eleven views to that activity's single onClick method. The constructor looks up each view by
 * resource id under a root view and casts it where a typed field needs one. For each clickable
 * view it also keeps a private reference, so unbind can later remove the listener. unbind clears
 * the activity's fields and detaches every listener, and it may run only once, since a second call
 * throws. The activity's view fields hold views only between construction and unbind.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class StatisticsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. unbind sets it to null, and that null is how a repeated unbind
   * is detected.
   */
  private StatisticsActivity target;

  /**
   * These eleven references exist only so unbind can remove each click listener. vStaistView is
   * the one clickable view with no matching field on the activity.
   */
  private View msgView;
  private View goBackView;
  private View starttimeView;
  private View endtimeView;
  private View okView;
  private View resetView;
  private View dateYwView;
  private View dateBiaoView;
  private View dateHezuoView;
  private View dateDianzhongView;
  private View vStaistView;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole window. The
   * content view must already be set, or the first required lookup throws.
   */
  public StatisticsActivity_ViewBinding(StatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding order follows the layout sections. Every lookup is required, so a single missing id or
   * wrong view type throws here, before any later field is set.
   */
  public StatisticsActivity_ViewBinding(final StatisticsActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view between its lookup, its cast and its
    // listener.
    View view;
    // Lookup and cast happen in one step. The quoted text only names the field in the exception
    // message if the id is absent or the view has another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Clickable views are found untyped first, so the same View object can be cast into the field,
    // kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.msg, "field 'msg' and method 'onClick'");
    target.msg = Utils.castView(view, R.id.msg, "field 'msg'", ImageView.class);
    msgView = view;
    // The debouncing listener ignores a repeat tap that arrives before the previous click has been
    // handled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener here forwards the clicked view to the same onClick, so the activity has
        // to branch on the view's id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    goBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // This layout is only stored as a field. It gets no listener, so taps on it do nothing unless
    // the activity adds its own handling.
    target.ly_staist_selecetime1 = Utils.findRequiredViewAsType(source, R.id.ly_staist_selecetime1, "field 'ly_staist_selecetime1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_staist_starttime, "field 'tv_staist_starttime' and method 'onClick'");
    target.tv_staist_starttime = Utils.castView(view, R.id.tv_staist_starttime, "field 'tv_staist_starttime'", TextView.class);
    starttimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_staist_endtime, "field 'tv_staist_endtime' and method 'onClick'");
    target.tv_staist_endtime = Utils.castView(view, R.id.tv_staist_endtime, "field 'tv_staist_endtime'", TextView.class);
    endtimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_staist_ok, "field 'tv_staist_ok' and method 'onClick'");
    target.tv_staist_ok = Utils.castView(view, R.id.tv_staist_ok, "field 'tv_staist_ok'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_staist_reset, "field 'tv_staist_reset' and method 'onClick'");
    target.tv_staist_reset = Utils.castView(view, R.id.tv_staist_reset, "field 'tv_staist_reset'", TextView.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Each of the four sections from here on binds one LinearLayout, three TextViews and one
    // clickable date TextView. Only the date view receives a listener.
    target.ly_statis_yewu = Utils.findRequiredViewAsType(source, R.id.ly_statis_yewu, "field 'ly_statis_yewu'", LinearLayout.class);
    target.tv_staic_yewumoney = Utils.findRequiredViewAsType(source, R.id.tv_staic_yewumoney, "field 'tv_staic_yewumoney'", TextView.class);
    target.tv_staic_yewuorder = Utils.findRequiredViewAsType(source, R.id.tv_staic_yewuorder, "field 'tv_staic_yewuorder'", TextView.class);
    target.tv_staic_yewucount = Utils.findRequiredViewAsType(source, R.id.tv_staic_yewucount, "field 'tv_staic_yewucount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_static_dateyw, "field 'tv_static_dateyw' and method 'onClick'");
    target.tv_static_dateyw = Utils.castView(view, R.id.tv_static_dateyw, "field 'tv_static_dateyw'", TextView.class);
    dateYwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ly_statis_biaozhun = Utils.findRequiredViewAsType(source, R.id.ly_statis_biaozhun, "field 'ly_statis_biaozhun'", LinearLayout.class);
    target.tv_static_biaozhuncount = Utils.findRequiredViewAsType(source, R.id.tv_static_biaozhuncount, "field 'tv_static_biaozhuncount'", TextView.class);
    target.tv_static_biaozhunorder = Utils.findRequiredViewAsType(source, R.id.tv_static_biaozhunorder, "field 'tv_static_biaozhunorder'", TextView.class);
    target.tv_static_biaozhunmoney = Utils.findRequiredViewAsType(source, R.id.tv_static_biaozhunmoney, "field 'tv_static_biaozhunmoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_static_datebiao, "field 'tv_static_datebiao' and method 'onClick'");
    target.tv_static_datebiao = Utils.castView(view, R.id.tv_static_datebiao, "field 'tv_static_datebiao'", TextView.class);
    dateBiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ly_statis_hezuo = Utils.findRequiredViewAsType(source, R.id.ly_statis_hezuo, "field 'ly_statis_hezuo'", LinearLayout.class);
    target.tv_hezuo_count = Utils.findRequiredViewAsType(source, R.id.tv_hezuo_count, "field 'tv_hezuo_count'", TextView.class);
    target.tv_hezuo_corder = Utils.findRequiredViewAsType(source, R.id.tv_hezuo_corder, "field 'tv_hezuo_corder'", TextView.class);
    target.tv_hezuo_money = Utils.findRequiredViewAsType(source, R.id.tv_hezuo_money, "field 'tv_hezuo_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_static_datehezuo, "field 'tv_static_datehezuo' and method 'onClick'");
    target.tv_static_datehezuo = Utils.castView(view, R.id.tv_static_datehezuo, "field 'tv_static_datehezuo'", TextView.class);
    dateHezuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ly_statis_dianzhong = Utils.findRequiredViewAsType(source, R.id.ly_statis_dianzhong, "field 'ly_statis_dianzhong'", LinearLayout.class);
    target.tv_dianzhong_count = Utils.findRequiredViewAsType(source, R.id.tv_dianzhong_count, "field 'tv_dianzhong_count'", TextView.class);
    target.tv_dianzhong_corder = Utils.findRequiredViewAsType(source, R.id.tv_dianzhong_corder, "field 'tv_dianzhong_corder'", TextView.class);
    target.tv_dianzhong_money = Utils.findRequiredViewAsType(source, R.id.tv_dianzhong_money, "field 'tv_dianzhong_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_static_datedianzhong, "field 'tv_static_datedianzhong' and method 'onClick'");
    target.tv_static_datedianzhong = Utils.castView(view, R.id.tv_static_datedianzhong, "field 'tv_static_datedianzhong'", TextView.class);
    dateDianzhongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The description names only the method, not a field, because this view is wired for clicks
    // alone. Its only reference is kept in vStaistView.
    view = Utils.findRequiredView(source, R.id.v_staist, "method 'onClick'");
    vStaistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Tears down in two passes. First it nulls the activity's fields, then it detaches the listeners
   * and drops the private references.
   */
  @Override
  public void unbind() {
    StatisticsActivity target = this.target;
    // A second unbind, or one after a failed partial clear, finds target already null and throws
    // instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field loop, so a repeat call is rejected even if the loop below were
    // interrupted.
    this.target = null;

    // After this, any activity code that still reads these fields gets null and will throw on use.
    // Such code must not run after unbind.
    target.title = null;
    target.msg = null;
    target.go_back = null;
    target.ly_staist_selecetime1 = null;
    target.tv_staist_starttime = null;
    target.tv_staist_endtime = null;
    target.tv_staist_ok = null;
    target.tv_staist_reset = null;
    target.ly_statis_yewu = null;
    target.tv_staic_yewumoney = null;
    target.tv_staic_yewuorder = null;
    target.tv_staic_yewucount = null;
    target.tv_static_dateyw = null;
    target.ly_statis_biaozhun = null;
    target.tv_static_biaozhuncount = null;
    target.tv_static_biaozhunorder = null;
    target.tv_static_biaozhunmoney = null;
    target.tv_static_datebiao = null;
    target.ly_statis_hezuo = null;
    target.tv_hezuo_count = null;
    target.tv_hezuo_corder = null;
    target.tv_hezuo_money = null;
    target.tv_static_datehezuo = null;
    target.ly_statis_dianzhong = null;
    target.tv_dianzhong_count = null;
    target.tv_dianzhong_corder = null;
    target.tv_dianzhong_money = null;
    target.tv_static_datedianzhong = null;

    // Each anonymous listener captures the activity, so it is removed from its view before the
    // reference is dropped. Otherwise a view outliving the activity would keep it reachable.
    msgView.setOnClickListener(null);
    msgView = null;
    goBackView.setOnClickListener(null);
    goBackView = null;
    starttimeView.setOnClickListener(null);
    starttimeView = null;
    endtimeView.setOnClickListener(null);
    endtimeView = null;
    okView.setOnClickListener(null);
    okView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    dateYwView.setOnClickListener(null);
    dateYwView = null;
    dateBiaoView.setOnClickListener(null);
    dateBiaoView = null;
    dateHezuoView.setOnClickListener(null);
    dateHezuoView = null;
    dateDianzhongView.setOnClickListener(null);
    dateDianzhongView = null;
    // The last listener, for the field-less view, is cleared the same way as the others.
    vStaistView.setOnClickListener(null);
    vStaistView = null;
  }
}
