/*
 * Wires XiaoXiActivity's annotated view fields and its go_back click handler to the views of the
 * layout, and reverses that wiring in unbind. ButterKnife.bind in the activity creates it, with
 * the window's decor view as the root for lookups.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solvaro.zhangzhongbao.R;

/**
 * XiaoXiActivity的控件绑定，unbind时释放引用和监听
 * */

public class XiaoXiActivity_ViewBinding implements Unbinder {
  private XiaoXiActivity target;

  /*返回按钮，用于解绑点击监听*/
  private View viewGoBack;

  public XiaoXiActivity_ViewBinding(XiaoXiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XiaoXiActivity_ViewBinding(final XiaoXiActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has the wrong type.
    target.mRecyclerXiaoXi = Utils.findRequiredViewAsType(source, R.id.recycler_xiao_xi, "field 'mRecyclerXiaoXi'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", PullToRefreshScrollView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    // go_back is kept so that unbind can remove its listener. DebouncingOnClickListener ignores a
    // click that arrives before the previous one has been handled, and otherwise calls the
    // activity's onClick.
    viewGoBack = view;
    /*事件监听*/
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    XiaoXiActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerXiaoXi = null;
    target.mRefresh = null;
    target.title = null;
    target.go_back = null;

    viewGoBack.setOnClickListener(null);
    viewGoBack = null;
  }
}
