/*
 * Finds ManagerBankActivity's views in a layout, stores them in its fields, and sends clicks on
 * the back and add views to its onClick. The constructor looks up each required view in the source
 * view, casts it, and assigns it. It keeps the two clickable views so unbind can detach their
 * listeners. unbind clears the fields and listeners and works only once.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solvaro.zhangzhongbao.R;

public class ManagerBankActivity_ViewBinding implements Unbinder {
  private ManagerBankActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View mangerbankBackView;

  private View mangerbackAddView;

  public ManagerBankActivity_ViewBinding(ManagerBankActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ManagerBankActivity_ViewBinding(final ManagerBankActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception if the id is not in the layout; the text names the field and method
    // for that message.
    view = Utils.findRequiredView(source, R.id.mangerbank_back, "field 'mangerbank_back' and method 'onClick'");
    target.mangerbank_back = Utils.castView(view, R.id.mangerbank_back, "field 'mangerbank_back'", ImageView.class);
    mangerbankBackView = view;
    // The debouncing listener drops rapid repeated clicks, so a double tap does not run onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mangerback_add, "field 'mangerback_add' and method 'onClick'");
    target.mangerback_add = Utils.castView(view, R.id.mangerback_add, "field 'mangerback_add'", TextView.class);
    mangerbackAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tabLy_banklist = Utils.findRequiredViewAsType(source, R.id.tabLy_banklist, "field 'tabLy_banklist'", TabLayout.class);
    target.vp_banklist = Utils.findRequiredViewAsType(source, R.id.vp_banklist, "field 'vp_banklist'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ManagerBankActivity target = this.target;
    // A second unbind call fails here, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mangerbank_back = null;
    target.mangerback_add = null;
    target.tabLy_banklist = null;
    target.vp_banklist = null;

    // Removing the listeners drops the views' references to the activity.
    mangerbankBackView.setOnClickListener(null);
    mangerbankBackView = null;
    mangerbackAddView.setOnClickListener(null);
    mangerbackAddView = null;
  }
}
