/*
 * Connects SupportBankListActivity to its layout by filling its title and back button fields and
 * sending back button taps to the activity's onClick. unbind clears both fields, detaches the
 * listener and nulls the target, so a second call throws.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class SupportBankListActivity_ViewBinding implements Unbinder {
  private SupportBankListActivity target;

  private View goBackView;

  public SupportBankListActivity_ViewBinding(SupportBankListActivity target) {
    // Uses the window's decor view as the root, which requires the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public SupportBankListActivity_ViewBinding(final SupportBankListActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Throws with this description if go_back is missing from the layout.
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    goBackView = view;
    // Passes the tapped view through, so the activity's switch can match it by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SupportBankListActivity target = this.target;
    // This null check is what makes a repeated unbind fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.go_back = null;

    // The listener is removed before the reference is cleared, so the button no longer holds the
    // activity.
    goBackView.setOnClickListener(null);
    goBackView = null;
  }
}
