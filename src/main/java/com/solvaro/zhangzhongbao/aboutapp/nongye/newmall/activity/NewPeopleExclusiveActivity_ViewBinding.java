/*
 * Connects NewPeopleExclusiveActivity to its layout: the constructor finds five views by id and
 * type, failing if any is missing, and routes debounced clicks on rl_back to the activity's
 * onClick. unbind clears these fields and the listener. A second unbind throws.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvaro.zhangzhongbao.R;

public class NewPeopleExclusiveActivity_ViewBinding implements Unbinder {
  private NewPeopleExclusiveActivity target;

  private View rlBackView;

  public NewPeopleExclusiveActivity_ViewBinding(NewPeopleExclusiveActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NewPeopleExclusiveActivity_ViewBinding(final NewPeopleExclusiveActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given class, and names the
    // field in the message.
    target.rv_bottom = Utils.findRequiredViewAsType(source, R.id.rv_bottom, "field 'rv_bottom'", RecyclerView.class);
    target.sy_scroll = Utils.findRequiredViewAsType(source, R.id.sy_scroll, "field 'sy_scroll'", SmartRefreshLayout.class);
    target.icon_back = Utils.findRequiredViewAsType(source, R.id.icon_back, "field 'icon_back'", ImageView.class);
    target.iv_title = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'iv_title'", ImageView.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    // Only the click target is looked up here, not stored on the activity, so the activity has no
    // field for it.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    // Kept so unbind can detach the click listener.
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
    NewPeopleExclusiveActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_bottom = null;
    target.sy_scroll = null;
    target.icon_back = null;
    target.iv_title = null;
    target.rl_title = null;

    // Removing the listener stops later clicks from reaching an activity whose fields are now
    // null.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
