/*
 * Binds a newAllOrderActivity to its view tree. The constructor looks up each required view by id,
 * casts it into the activity's fields, and sends clicks on six views to the activity's single
 * onClick, so that method has to tell them apart by view id. The clicked views are also held here,
 * so that unbind can detach their listeners. unbind is meant to run once after binding, and a
 * second call throws.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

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

public class newAllOrderActivity_ViewBinding implements Unbinder {
  private newAllOrderActivity target;

  /**
   * Each View field holds a view whose listener was set in the constructor, so that unbind can
   * clear it.
   */
  private View viewGoBack;

  private View viewSave;

  private View viewAll;

  private View viewPu;

  private View viewYi;

  private View viewZhi;

  public newAllOrderActivity_ViewBinding(newAllOrderActivity target) {
    // With no source view given, lookups start from the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public newAllOrderActivity_ViewBinding(final newAllOrderActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The lookup throws an exception naming the field and the method when the layout lacks this
    // id, so a layout mismatch shows up at bind time rather than as a null later on.
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    viewGoBack = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until a re-enable
    // posted to the main thread has run, then passes the click on to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ly_newallorder = Utils.findRequiredViewAsType(source, R.id.ly_newallorder, "field 'ly_newallorder'", PullToRefreshScrollView.class);
    target.recy_newallorder = Utils.findRequiredViewAsType(source, R.id.recy_newallorder, "field 'recy_newallorder'", RecyclerView.class);
    target.ly_newallorder_screen = Utils.findRequiredViewAsType(source, R.id.ly_newallorder_screen, "field 'ly_newallorder_screen'", LinearLayout.class);
    // The four filter views get only a click listener, and the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.tv_newallorder_all, "method 'onClick'");
    viewAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_newallorder_pu, "method 'onClick'");
    viewPu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_newallorder_yi, "method 'onClick'");
    viewYi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_newallorder_zhi, "method 'onClick'");
    viewZhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    newAllOrderActivity target = this.target;
    // Clearing target first makes a repeated unbind fail at once instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.go_back = null;
    target.save = null;
    target.ly_newallorder = null;
    target.recy_newallorder = null;
    target.ly_newallorder_screen = null;

    // Removing the listeners stops each view from holding an anonymous listener that references
    // the activity.
    viewGoBack.setOnClickListener(null);
    viewGoBack = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewAll.setOnClickListener(null);
    viewAll = null;
    viewPu.setOnClickListener(null);
    viewPu = null;
    viewYi.setOnClickListener(null);
    viewYi = null;
    viewZhi.setOnClickListener(null);
    viewZhi = null;
  }
}
