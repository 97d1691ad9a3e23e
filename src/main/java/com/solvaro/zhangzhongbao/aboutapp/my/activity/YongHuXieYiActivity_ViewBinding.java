/*
 * Binds the activity's WebView, title and back-arrow fields by resource id, and forwards debounced
 * back-arrow clicks to the activity's onClick. unbind nulls those fields and detaches the
 * listener. A second call to unbind throws IllegalStateException.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class YongHuXieYiActivity_ViewBinding implements Unbinder {
  private YongHuXieYiActivity target;

  /**
   * Kept so that unbind can remove the click listener from the back arrow.
   */
  private View view2131296945;

  public YongHuXieYiActivity_ViewBinding(YongHuXieYiActivity target) {
    // The one-argument form searches the window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public YongHuXieYiActivity_ViewBinding(final YongHuXieYiActivity target, View source) {
    this.target = target;

    View view;
    target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // findRequiredView fails if go_back is not in the layout. Its message names both the field and
    // the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    view2131296945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    YongHuXieYiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind hits the null check above.
    this.target = null;

    target.web_view = null;
    target.title = null;
    target.go_back = null;

    view2131296945.setOnClickListener(null);
    view2131296945 = null;
  }
}
