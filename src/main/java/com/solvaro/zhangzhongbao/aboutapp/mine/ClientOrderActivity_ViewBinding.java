/*
 * Connects ClientOrderActivity's title, back button, tab bar and pager to views by id. It also
 * routes back-button clicks to the activity's no-argument onClick. unbind clears those fields and
 * detaches the listener, and throws if called a second time.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solvaro.zhangzhongbao.R;

public class ClientOrderActivity_ViewBinding implements Unbinder {
  private ClientOrderActivity target;

  /**
   * Keeps the go_back view so unbind can remove its listener.
   */
  private View view7f080054;

  public ClientOrderActivity_ViewBinding(ClientOrderActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ClientOrderActivity_ViewBinding(final ClientOrderActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    view7f080054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not forwarded, because the activity's onClick takes no argument.
        target.onClick();
      }
    });
    target.client_tab = Utils.findRequiredViewAsType(source, R.id.client_tab, "field 'client_tab'", TabLayout.class);
    target.client_viewpager = Utils.findRequiredViewAsType(source, R.id.client_viewpager, "field 'client_viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ClientOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.go_back = null;
    target.client_tab = null;
    target.client_viewpager = null;

    view7f080054.setOnClickListener(null);
    view7f080054 = null;
  }
}
