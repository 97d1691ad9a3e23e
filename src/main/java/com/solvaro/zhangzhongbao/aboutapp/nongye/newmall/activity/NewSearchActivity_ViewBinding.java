/*
 * Connects NewSearchActivity's annotated view fields to views looked up by id, and routes
 * back-button clicks to the activity's onClick; unbind undoes both. The one-argument constructor
 * searches under the activity window's decor view. Each lookup is required and typed, so a missing
 * id or a view of the wrong class fails while the binding is built. Only iv_common_back gets a
 * listener, matching the single id in the activity's @OnClick. It is kept in ivCommonBackView so
 * unbind can detach it.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class NewSearchActivity_ViewBinding implements Unbinder {
  private NewSearchActivity target;

  private View ivCommonBackView;

  public NewSearchActivity_ViewBinding(NewSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewSearchActivity_ViewBinding(final NewSearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'iv_common_back' and method 'onClick'");
    target.iv_common_back = Utils.castView(view, R.id.iv_common_back, "field 'iv_common_back'", ImageView.class);
    ivCommonBackView = view;
    // Clicks pass through a debouncing listener and reach the activity through doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    target.rl_hot = Utils.findRequiredViewAsType(source, R.id.rl_hot, "field 'rl_hot'", RecyclerView.class);
    target.ry_history = Utils.findRequiredViewAsType(source, R.id.ry_history, "field 'ry_history'", RecyclerView.class);
    target.ll_history = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'll_history'", LinearLayout.class);
    target.icon_delete = Utils.findRequiredViewAsType(source, R.id.icon_delete, "field 'icon_delete'", ImageView.class);
    target.rl_delete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'rl_delete'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewSearchActivity target = this.target;
    // A second unbind throws. target is cleared first, so the fields are nulled only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_common_back = null;
    target.et_search = null;
    target.tv_search = null;
    target.rl_hot = null;
    target.ry_history = null;
    target.ll_history = null;
    target.icon_delete = null;
    target.rl_delete = null;

    // Detaching the listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    ivCommonBackView.setOnClickListener(null);
    ivCommonBackView = null;
  }
}
