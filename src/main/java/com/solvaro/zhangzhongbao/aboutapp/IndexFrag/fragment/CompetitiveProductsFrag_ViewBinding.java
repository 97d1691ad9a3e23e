/*
 * Wires a CompetitiveProductsFrag to the views of an inflated layout and later undoes that wiring.
 * The constructor looks up each view by resource id, casts it to the field's type and stores it in
 * the fragment. Three of those views, taoxinpin_all, jingxuan_all and loadmore_taoxinpin, also get
 * a click listener that forwards to the fragment's onClick. unbind may run once after
 * construction: it nulls every field the constructor set and detaches the three listeners, using
 * the view references this object kept for that purpose.
 */
package com.solvaro.zhangzhongbao.aboutapp.IndexFrag.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.banner.Banner;
import com.solvaro.zhangzhongbao.views.MaxRecyclerView;

public class CompetitiveProductsFrag_ViewBinding implements Unbinder {

  /**
   * The bound fragment. It is null after unbind, which is how a second unbind call is detected.
   */
  private CompetitiveProductsFrag target;

  /**
   * The view behind taoxinpin_all, held here so unbind can clear its listener after the fragment's
   * field has been nulled.
   */
  private View view7f090896;

  private View view7f090458;

  private View view7f0904fd;

  /**
   * Every lookup is required: a missing id, or a view of another type, throws at once with the
   * quoted field description in the message, so the source layout must contain all eleven ids.
   */
  public CompetitiveProductsFrag_ViewBinding(final CompetitiveProductsFrag target, View source) {
    this.target = target;

    View view;
    target.mbanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mbanner'", Banner.class);
    target.txp_gridview = Utils.findRequiredViewAsType(source, R.id.txp_gridview, "field 'txp_gridview'", MaxRecyclerView.class);
    target.mrefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mrefresh'", PullToRefreshScrollView.class);
    target.recycler_jingxuan = Utils.findRequiredViewAsType(source, R.id.recycler_jingxuan, "field 'recycler_jingxuan'", MaxRecyclerView.class);
    // One lookup serves both the field and the click handler. castView then checks the type
    // separately, so a type error names the field.
    view = Utils.findRequiredView(source, R.id.taoxinpin_all, "field 'taoxinpin_all' and method 'onClick'");
    target.taoxinpin_all = Utils.castView(view, R.id.taoxinpin_all, "field 'taoxinpin_all'", ImageView.class);
    view7f090896 = view;
    // The debouncing listener drops a repeat tap that arrives before it re-enables. It passes the
    // clicked view on, and that view is the only thing that differs between the three forwarded
    // calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jingxuan_all, "field 'jingxuan_all' and method 'onClick'");
    target.jingxuan_all = Utils.castView(view, R.id.jingxuan_all, "field 'jingxuan_all'", ImageView.class);
    view7f090458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loadmore_toxinpin, "field 'loadmore_taoxinpin' and method 'onClick'");
    target.loadmore_taoxinpin = Utils.castView(view, R.id.loadmore_toxinpin, "field 'loadmore_taoxinpin'", RelativeLayout.class);
    view7f0904fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_specialitem = Utils.findRequiredViewAsType(source, R.id.iv_specialitem, "field 'iv_specialitem'", ImageView.class);
    target.special_item_goodsname = Utils.findRequiredViewAsType(source, R.id.special_item_goodsname, "field 'special_item_goodsname'", TextView.class);
    target.special_item_goodssize = Utils.findRequiredViewAsType(source, R.id.special_item_goodssize, "field 'special_item_goodssize'", TextView.class);
    target.special_item_goodsauthor = Utils.findRequiredViewAsType(source, R.id.special_item_goodsauthor, "field 'special_item_goodsauthor'", TextView.class);
  }

  @Override
  public void unbind() {
    CompetitiveProductsFrag target = this.target;
    // Copying target to a local and nulling the field before anything else makes a second call
    // fail fast instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mbanner = null;
    target.txp_gridview = null;
    target.mrefresh = null;
    target.recycler_jingxuan = null;
    target.taoxinpin_all = null;
    target.jingxuan_all = null;
    target.loadmore_taoxinpin = null;
    target.iv_specialitem = null;
    target.special_item_goodsname = null;
    target.special_item_goodssize = null;
    target.special_item_goodsauthor = null;

    // The listener closures capture the constructor's final target parameter rather than the
    // field. They are removed here so the views stop calling onClick and stop keeping the fragment
    // reachable.
    view7f090896.setOnClickListener(null);
    view7f090896 = null;
    view7f090458.setOnClickListener(null);
    view7f090458 = null;
    view7f0904fd.setOnClickListener(null);
    view7f0904fd = null;
  }
}
