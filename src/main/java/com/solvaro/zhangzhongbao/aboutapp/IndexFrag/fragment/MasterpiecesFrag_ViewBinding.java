/*
 * Binds a MasterpiecesFrag to its layout. Sixteen views are looked up by id and stored in the
 * fragment's fields. Four load-more views have no field; they only get click listeners that
 * forward to the fragment's onClick, and they are kept in this object's view fields so unbind can
 * later detach those listeners. unbind may run once: it nulls the sixteen fields and the stored
 * view references, and a second call throws.
 */
package com.solvaro.zhangzhongbao.aboutapp.IndexFrag.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solvaro.zhangzhongbao.R;

public class MasterpiecesFrag_ViewBinding implements Unbinder {

  private MasterpiecesFrag target;

  /**
   * Holds the loadmore_jiabao view. The fragment has no field for it, so this is the only
   * reference used to remove its listener.
   */
  private View view7f0904f8;

  private View view7f0904ff;

  private View view7f0904f7;

  private View view7f0904fe;

  /**
   * Required lookups throw IllegalStateException when an id is absent, and typed lookups also
   * throw when the view's class does not match, naming the field in the message. The source layout
   * must therefore contain all twenty ids.
   */
  public MasterpiecesFrag_ViewBinding(final MasterpiecesFrag target, View source) {
    this.target = target;

    View view;
    target.recycler_jiabao = Utils.findRequiredViewAsType(source, R.id.recycler_jiabao, "field 'recycler_jiabao'", RecyclerView.class);
    target.recycler_zhibao = Utils.findRequiredViewAsType(source, R.id.recycler_zhibao, "field 'recycler_zhibao'", RecyclerView.class);
    target.recycler_guibao = Utils.findRequiredViewAsType(source, R.id.recycler_guibao, "field 'recycler_guibao'", RecyclerView.class);
    target.recycler_zhenbao = Utils.findRequiredViewAsType(source, R.id.recycler_zhenbao, "field 'recycler_zhenbao'", RecyclerView.class);
    target.masterpieces_big_img = Utils.findRequiredViewAsType(source, R.id.masterpieces_big_img, "field 'masterpieces_big_img'", ImageView.class);
    target.goods_name = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goods_name'", TextView.class);
    target.goods_describe = Utils.findRequiredViewAsType(source, R.id.goods_describe, "field 'goods_describe'", TextView.class);
    target.goods_size = Utils.findRequiredViewAsType(source, R.id.goods_size, "field 'goods_size'", TextView.class);
    target.goods_price = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goods_price'", TextView.class);
    target.discount_price = Utils.findRequiredViewAsType(source, R.id.discount_price, "field 'discount_price'", TextView.class);
    target.goods_buythis = Utils.findRequiredViewAsType(source, R.id.goods_buythis, "field 'goods_buythis'", TextView.class);
    target.jiabao_title = Utils.findRequiredViewAsType(source, R.id.jiabao_title, "field 'jiabao_title'", TextView.class);
    target.zhibao_title = Utils.findRequiredViewAsType(source, R.id.zhibao_title, "field 'zhibao_title'", TextView.class);
    target.guibao_title = Utils.findRequiredViewAsType(source, R.id.guibao_title, "field 'guibao_title'", TextView.class);
    target.zhenbao_title = Utils.findRequiredViewAsType(source, R.id.zhenbao_title, "field 'zhenbao_title'", TextView.class);
    target.mrefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mrefresh'", PullToRefreshScrollView.class);
    // The description names only the method because this view is bound solely for its click.
    view = Utils.findRequiredView(source, R.id.loadmore_jiabao, "method 'onClick'");
    view7f0904f8 = view;
    // All four load-more listeners call the same onClick with the clicked view, so the passed view
    // is what tells jiabao, zhibao, guibao and zhenbao taps apart. The debouncing base drops a
    // repeat tap that arrives before it re-enables.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loadmore_zhibao, "method 'onClick'");
    view7f0904ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loadmore_guibao, "method 'onClick'");
    view7f0904f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loadmore_zhenbao, "method 'onClick'");
    view7f0904fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MasterpiecesFrag target = this.target;
    // Checking and nulling this.target before anything else means unbind can succeed only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_jiabao = null;
    target.recycler_zhibao = null;
    target.recycler_guibao = null;
    target.recycler_zhenbao = null;
    target.masterpieces_big_img = null;
    target.goods_name = null;
    target.goods_describe = null;
    target.goods_size = null;
    target.goods_price = null;
    target.discount_price = null;
    target.goods_buythis = null;
    target.jiabao_title = null;
    target.zhibao_title = null;
    target.guibao_title = null;
    target.zhenbao_title = null;
    target.mrefresh = null;

    // The listeners capture the constructor's final target, so they are removed here. Otherwise
    // the views would keep calling the fragment and keep it reachable after unbind.
    view7f0904f8.setOnClickListener(null);
    view7f0904f8 = null;
    view7f0904ff.setOnClickListener(null);
    view7f0904ff = null;
    view7f0904f7.setOnClickListener(null);
    view7f0904f7 = null;
    view7f0904fe.setOnClickListener(null);
    view7f0904fe = null;
  }
}
