/*
 * Finds MenShopActivity's title, back icon and list in a layout, stores them in its fields, and
 * sends back-icon clicks to its onClick. unbind clears these fields, detaches the click listener,
 * and may run only once.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class MenShopActivity_ViewBinding implements Unbinder {
  private MenShopActivity target;

  private View goBackView;

  public MenShopActivity_ViewBinding(MenShopActivity target) {
    // Uses the window's decor view, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public MenShopActivity_ViewBinding(final MenShopActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    goBackView = view;
    // The debouncing listener ignores rapid repeated taps on the back icon.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rec_menorder = Utils.findRequiredViewAsType(source, R.id.rec_menorder, "field 'rec_menorder'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MenShopActivity target = this.target;
    // A second unbind call throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.go_back = null;
    target.rec_menorder = null;

    // Removing the listener leaves the view with no reference to the activity.
    goBackView.setOnClickListener(null);
    goBackView = null;
  }
}
