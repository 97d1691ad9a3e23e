/*
 * Connects SystemNoticeActivity to its layout. The constructor finds each view by ID under a root
 * view and stores the ones the activity keeps in its fields. It also attaches click listeners that
 * all forward to the activity's single onClick(View). The binding keeps its own reference to every
 * view that got a listener, so unbind can detach those listeners and clear the activity's fields,
 * and it may run only once.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.message.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvaro.zhangzhongbao.R;

public class SystemNoticeActivity_ViewBinding implements Unbinder {
  private SystemNoticeActivity target;

  /**
   * Each of these six fields holds a view that got a click listener, kept only so unbind can
   * remove that listener.
   */
  private View tvCommonTitleRightView;

  private View ivSelectAllView;

  private View ivCommonBackView;

  private View tvSelectAllView;

  private View tvFlagReadView;

  private View tvDeleteView;

  /**
   * Uses the window's decor view as the search root, so every ID below must exist in the
   * activity's inflated content.
   */
  public SystemNoticeActivity_ViewBinding(SystemNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SystemNoticeActivity_ViewBinding(final SystemNoticeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is absent or the view is not of the given class; the
    // quoted text only names the field in that error.
    target.sy_scroll = Utils.findRequiredViewAsType(source, R.id.sy_scroll, "field 'sy_scroll'", SmartRefreshLayout.class);
    target.rcy_list = Utils.findRequiredViewAsType(source, R.id.rcy_list, "field 'rcy_list'", RecyclerView.class);
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    // One lookup serves as both the field value and the click source, so the field and the
    // listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.tv_common_title_right, "field 'tv_common_title_right' and method 'onClick'");
    target.tv_common_title_right = Utils.castView(view, R.id.tv_common_title_right, "field 'tv_common_title_right'", TextView.class);
    tvCommonTitleRightView = view;
    // DebouncingOnClickListener suppresses rapid repeated taps; every listener calls the same
    // target.onClick, so the activity must tell views apart by ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_bottom_manager = Utils.findRequiredViewAsType(source, R.id.ll_bottom_manager, "field 'll_bottom_manager'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_select_all, "field 'iv_select_all' and method 'onClick'");
    target.iv_select_all = Utils.castView(view, R.id.iv_select_all, "field 'iv_select_all'", ImageView.class);
    ivSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // iv_common_back, tv_select_all, tv_flag_read and tv_delete get a listener but no activity
    // field; only this binding holds them.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "method 'onClick'");
    ivCommonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_all, "method 'onClick'");
    tvSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_flag_read, "method 'onClick'");
    tvFlagReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onClick'");
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SystemNoticeActivity target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of touching
    // already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sy_scroll = null;
    target.rcy_list = null;
    target.tv_common_title = null;
    target.tv_common_title_right = null;
    target.ll_bottom_manager = null;
    target.iv_select_all = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // it reachable.
    tvCommonTitleRightView.setOnClickListener(null);
    tvCommonTitleRightView = null;
    ivSelectAllView.setOnClickListener(null);
    ivSelectAllView = null;
    ivCommonBackView.setOnClickListener(null);
    ivCommonBackView = null;
    tvSelectAllView.setOnClickListener(null);
    tvSelectAllView = null;
    tvFlagReadView.setOnClickListener(null);
    tvFlagReadView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
