/*
 * Connects GrabGroupActivity to its layout: the constructor finds sy_scroll and rv_bottom by id
 * and type, failing if either is missing, and routes debounced clicks on rl_back to the activity's
 * onClick. unbind clears the fields and the listener. It can run only once.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvaro.zhangzhongbao.R;

public class GrabGroupActivity_ViewBinding implements Unbinder {
  private GrabGroupActivity target;

  private View rlBackView;

  public GrabGroupActivity_ViewBinding(GrabGroupActivity target) {
    // Uses the window's decor view as the search root, so it must be created after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public GrabGroupActivity_ViewBinding(final GrabGroupActivity target, View source) {
    this.target = target;

    View view;
    target.sy_scroll = Utils.findRequiredViewAsType(source, R.id.sy_scroll, "field 'sy_scroll'", SmartRefreshLayout.class);
    target.rv_bottom = Utils.findRequiredViewAsType(source, R.id.rv_bottom, "field 'rv_bottom'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    // Kept so unbind can remove the listener it attaches.
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GrabGroupActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sy_scroll = null;
    target.rv_bottom = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
