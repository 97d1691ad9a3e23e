/*
 * Binds DiscoverDetailsActivity's views. It looks up title, share, web_view and go_back in a root
 * view, assigns them to the activity's fields and routes clicks on share and go_back to the
 * activity's onClick. unbind reverses all of it.
 */
package com.solvaro.zhangzhongbao.aboutapp.discover;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class DiscoverDetailsActivity_ViewBinding implements Unbinder {
  private DiscoverDetailsActivity target;

  private View shareView;

  private View goBackView;

  public DiscoverDetailsActivity_ViewBinding(DiscoverDetailsActivity target) {
    // With no root given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public DiscoverDetailsActivity_ViewBinding(final DiscoverDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when the id is missing from the layout, naming the field in the
    // message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class
        );
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
    // share and go_back are kept so that unbind can remove their click listeners.
    shareView = view;
    // The debouncing listener ignores a second tap that comes in quick succession, so the popup or
    // finish is not triggered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.web_view = Utils.findRequiredViewAsType(source, R.id.discover_details_web, "field 'web_view'", WebView.class);
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    goBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DiscoverDetailsActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.share = null;
    target.web_view = null;
    target.go_back = null;

    shareView.setOnClickListener(null);
    shareView = null;
    goBackView.setOnClickListener(null);
    goBackView = null;
  }
}
