/*
 * Connects NewCorrectMallFragment to its layout. The constructor looks up each required view by
 * id, stores most of them in the fragment's fields and attaches a debounced click listener to the
 * clickable ones, and every listener forwards to the fragment's single onClick. unbind undoes this
 * in two passes: it sets to null every fragment field that the constructor assigned, then removes
 * each saved listener and drops its view reference. The constructor runs once against the inflated
 * root and is marked @UiThread, and unbind may run only once after it.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.PullToRefreshRecyclerView;

public class NewCorrectMallFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null so a repeated unbind can be detected.
   */
  private NewCorrectMallFragment target;

  /**
   * Each View field from here down holds a click-bound view so unbind can remove its listener; 21
   * are kept, including the views under view_sy4, ly_shop_zzlv01 and ly_shop_zzlv02, which have no
   * fragment field.
   */
  private View shopSearchView;

  private View ivShopmsgView;

  private View lyShopTabztView;

  private View lyShopTabjgView;

  private View lyShopTabflView;

  private View lyShopZtoffView;

  private View lyShopZtonView;

  private View lyShopZzlvView;

  private View tvShopPrice1View;

  private View tvShopPrice2View;

  private View tvShopPrice3View;

  private View tvShopPrice4View;

  private View tvShopPrice5View;

  private View tvShopResetView;

  private View tvShopOkView;

  private View viewSy3View;

  private View viewSy2View;

  private View viewSy1View;

  private View viewSy4View;

  /**
   * Like viewSy4View, these two hold views that are bound only for their click, so this class is
   * the only place that references them.
   */
  private View lyShopZzlv01View;

  private View lyShopZzlv02View;

  @UiThread
  public NewCorrectMallFragment_ViewBinding(NewCorrectMallFragment target, View source) {
    this.target = target;

    // One scratch reference is reused for every click-bound view; each view is copied into its own
    // field before the next lookup overwrites it.
    View view;
    // findRequiredViewAsType finds and casts in one step and throws with the quoted description if
    // the id is missing or the view has the wrong type.
    target.shop_to_recyclerview = Utils.findRequiredViewAsType(source, R.id.shop_to_recyclerview, "field 'shop_to_recyclerview'", PullToRefreshRecyclerView.class);
    // Views that are both a field and a click target are fetched untyped, then cast with castView,
    // so the same View object gets the typed field and the listener.
    view = Utils.findRequiredView(source, R.id.shop_search, "field 'shop_search' and method 'onClick'");
    target.shop_search = Utils.castView(view, R.id.shop_search, "field 'shop_search'", TextView.class);
    shopSearchView = view;
    // The listener captures the constructor parameter target rather than this.target, so it keeps
    // reaching the fragment after unbind unless it is removed there; DebouncingOnClickListener
    // drops rapid repeat clicks before forwarding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener routes to the same onClick, so the fragment must tell views apart by the
        // id of v.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shopmsg, "field 'iv_shopmsg' and method 'onClick'");
    target.iv_shopmsg = Utils.castView(view, R.id.iv_shopmsg, "field 'iv_shopmsg'", ImageView.class);
    ivShopmsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_shop_tabzt, "field 'ly_shop_tabzt' and method 'onClick'");
    target.ly_shop_tabzt = Utils.castView(view, R.id.ly_shop_tabzt, "field 'ly_shop_tabzt'", LinearLayout.class);
    lyShopTabztView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_shop_tabjg, "field 'ly_shop_tabjg' and method 'onClick'");
    target.ly_shop_tabjg = Utils.castView(view, R.id.ly_shop_tabjg, "field 'ly_shop_tabjg'", LinearLayout.class);
    lyShopTabjgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_shop_tabfl, "field 'ly_shop_tabfl' and method 'onClick'");
    target.ly_shop_tabfl = Utils.castView(view, R.id.ly_shop_tabfl, "field 'ly_shop_tabfl'", LinearLayout.class);
    lyShopTabflView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three containers are bound without a listener, so unbind only sets their fields to
    // null and has nothing to detach.
    target.ly_shop_zt = Utils.findRequiredViewAsType(source, R.id.ly_shop_zt, "field 'ly_shop_zt'", LinearLayout.class);
    target.ly_shop_jg = Utils.findRequiredViewAsType(source, R.id.ly_shop_jg, "field 'ly_shop_jg'", LinearLayout.class);
    target.ly_shop_fl = Utils.findRequiredViewAsType(source, R.id.ly_shop_fl, "field 'ly_shop_fl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ly_shop_ztoff, "field 'ly_shop_ztoff' and method 'onClick'");
    target.ly_shop_ztoff = Utils.castView(view, R.id.ly_shop_ztoff, "field 'ly_shop_ztoff'", LinearLayout.class);
    lyShopZtoffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The text and image views for ztoff and zton are fields only; clicks are taken by
    // ly_shop_ztoff and ly_shop_zton, which are bound just above and just below.
    target.tv_shop_ztoff = Utils.findRequiredViewAsType(source, R.id.tv_shop_ztoff, "field 'tv_shop_ztoff'", TextView.class);
    target.iv_shop_ztoff = Utils.findRequiredViewAsType(source, R.id.iv_shop_ztoff, "field 'iv_shop_ztoff'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ly_shop_zton, "field 'ly_shop_zton' and method 'onClick'");
    target.ly_shop_zton = Utils.castView(view, R.id.ly_shop_zton, "field 'ly_shop_zton'", LinearLayout.class);
    lyShopZtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_shop_zton = Utils.findRequiredViewAsType(source, R.id.tv_shop_zton, "field 'tv_shop_zton'", TextView.class);
    target.iv_shop_zton = Utils.findRequiredViewAsType(source, R.id.iv_shop_zton, "field 'iv_shop_zton'", ImageView.class);
    // rec_shop_flsx and ly_shop_zzlvs are fields only; in the zzlv group, ly_shop_zzlv gets its
    // listener here, and ly_shop_zzlv01 and ly_shop_zzlv02 get theirs at the end.
    target.rec_shop_flsx = Utils.findRequiredViewAsType(source, R.id.rec_shop_flsx, "field 'rec_shop_flsx'", RecyclerView.class);
    target.ly_shop_zzlvs = Utils.findRequiredViewAsType(source, R.id.ly_shop_zzlvs, "field 'ly_shop_zzlvs'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ly_shop_zzlv, "field 'ly_shop_zzlv' and method 'onClick'");
    target.ly_shop_zzlv = Utils.castView(view, R.id.ly_shop_zzlv, "field 'ly_shop_zzlv'", LinearLayout.class);
    lyShopZzlvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_shop_zzlv01 = Utils.findRequiredViewAsType(source, R.id.iv_shop_zzlv01, "field 'iv_shop_zzlv01'", ImageView.class);
    target.iv_shop_zzlv02 = Utils.findRequiredViewAsType(source, R.id.iv_shop_zzlv02, "field 'iv_shop_zzlv02'", ImageView.class);
    // The five price views are bound the same way, each with its own listener and saved reference;
    // a sixth would need a new field, a block here and a matching pair in unbind.
    view = Utils.findRequiredView(source, R.id.tv_shop_price1, "field 'tv_shop_price1' and method 'onClick'");
    target.tv_shop_price1 = Utils.castView(view, R.id.tv_shop_price1, "field 'tv_shop_price1'", TextView.class);
    tvShopPrice1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_price2, "field 'tv_shop_price2' and method 'onClick'");
    target.tv_shop_price2 = Utils.castView(view, R.id.tv_shop_price2, "field 'tv_shop_price2'", TextView.class);
    tvShopPrice2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_price3, "field 'tv_shop_price3' and method 'onClick'");
    target.tv_shop_price3 = Utils.castView(view, R.id.tv_shop_price3, "field 'tv_shop_price3'", TextView.class);
    tvShopPrice3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_price4, "field 'tv_shop_price4' and method 'onClick'");
    target.tv_shop_price4 = Utils.castView(view, R.id.tv_shop_price4, "field 'tv_shop_price4'", TextView.class);
    tvShopPrice4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_price5, "field 'tv_shop_price5' and method 'onClick'");
    target.tv_shop_price5 = Utils.castView(view, R.id.tv_shop_price5, "field 'tv_shop_price5'", TextView.class);
    tvShopPrice5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_reset, "field 'tv_shop_reset' and method 'onClick'");
    target.tv_shop_reset = Utils.castView(view, R.id.tv_shop_reset, "field 'tv_shop_reset'", TextView.class);
    tvShopResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound exactly like tv_shop_reset above; both clicks reach the same onClick and differ only
    // by view id.
    view = Utils.findRequiredView(source, R.id.tv_shop_ok, "field 'tv_shop_ok' and method 'onClick'");
    target.tv_shop_ok = Utils.castView(view, R.id.tv_shop_ok, "field 'tv_shop_ok'", TextView.class);
    tvShopOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ed_shop_pricemin and ed_shop_pricemax are fields only, with no listener attached here.
    target.ed_shop_pricemin = Utils.findRequiredViewAsType(source, R.id.ed_shop_pricemin, "field 'ed_shop_pricemin'", EditText.class);
    target.ed_shop_pricemax = Utils.findRequiredViewAsType(source, R.id.ed_shop_pricemax, "field 'ed_shop_pricemax'", EditText.class);
    target.shop_zp_recyclerview = Utils.findRequiredViewAsType(source, R.id.shop_zp_recyclerview, "field 'shop_zp_recyclerview'", RecyclerView.class);
    // view_sy1 to view_sy3 are stored as plain View, so no cast is done and any view type under
    // these ids is accepted.
    view = Utils.findRequiredView(source, R.id.view_sy3, "field 'view_sy3' and method 'onClick'");
    target.view_sy3 = view;
    viewSy3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_sy2, "field 'view_sy2' and method 'onClick'");
    target.view_sy2 = view;
    viewSy2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_sy1, "field 'view_sy1' and method 'onClick'");
    target.view_sy1 = view;
    viewSy1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The description names only the method because view_sy4 has no fragment field; viewSy4View is
    // the only reference kept to this view.
    view = Utils.findRequiredView(source, R.id.view_sy4, "method 'onClick'");
    viewSy4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ly_shop_zzlv01 and ly_shop_zzlv02 follow the same pattern as view_sy4: a listener with no
    // field on the fragment.
    view = Utils.findRequiredView(source, R.id.ly_shop_zzlv01, "method 'onClick'");
    lyShopZzlv01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_shop_zzlv02, "method 'onClick'");
    lyShopZzlv02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local before the field is set to null, so the steps below can still
    // reach the fragment.
    NewCorrectMallFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every fragment field the constructor assigned is set to null, releasing the views while the
    // fragment object lives on; any fragment code that reads these fields afterwards gets null.
    target.shop_to_recyclerview = null;
    target.shop_search = null;
    target.iv_shopmsg = null;
    target.ly_shop_tabzt = null;
    target.ly_shop_tabjg = null;
    target.ly_shop_tabfl = null;
    target.ly_shop_zt = null;
    target.ly_shop_jg = null;
    target.ly_shop_fl = null;
    target.ly_shop_ztoff = null;
    target.tv_shop_ztoff = null;
    target.iv_shop_ztoff = null;
    target.ly_shop_zton = null;
    target.tv_shop_zton = null;
    target.iv_shop_zton = null;
    target.rec_shop_flsx = null;
    target.ly_shop_zzlvs = null;
    target.ly_shop_zzlv = null;
    target.iv_shop_zzlv01 = null;
    target.iv_shop_zzlv02 = null;
    target.tv_shop_price1 = null;
    target.tv_shop_price2 = null;
    target.tv_shop_price3 = null;
    target.tv_shop_price4 = null;
    target.tv_shop_price5 = null;
    target.tv_shop_reset = null;
    target.tv_shop_ok = null;
    target.ed_shop_pricemin = null;
    target.ed_shop_pricemax = null;
    target.shop_zp_recyclerview = null;
    target.view_sy3 = null;
    target.view_sy2 = null;
    target.view_sy1 = null;

    // Listeners must be removed because each one captured the fragment directly; without this step
    // a click could still call onClick after unbind. Each reference is then dropped so this
    // binding no longer holds the view.
    shopSearchView.setOnClickListener(null);
    shopSearchView = null;
    ivShopmsgView.setOnClickListener(null);
    ivShopmsgView = null;
    lyShopTabztView.setOnClickListener(null);
    lyShopTabztView = null;
    lyShopTabjgView.setOnClickListener(null);
    lyShopTabjgView = null;
    lyShopTabflView.setOnClickListener(null);
    lyShopTabflView = null;
    lyShopZtoffView.setOnClickListener(null);
    lyShopZtoffView = null;
    lyShopZtonView.setOnClickListener(null);
    lyShopZtonView = null;
    lyShopZzlvView.setOnClickListener(null);
    lyShopZzlvView = null;
    tvShopPrice1View.setOnClickListener(null);
    tvShopPrice1View = null;
    tvShopPrice2View.setOnClickListener(null);
    tvShopPrice2View = null;
    tvShopPrice3View.setOnClickListener(null);
    tvShopPrice3View = null;
    tvShopPrice4View.setOnClickListener(null);
    tvShopPrice4View = null;
    tvShopPrice5View.setOnClickListener(null);
    tvShopPrice5View = null;
    tvShopResetView.setOnClickListener(null);
    tvShopResetView = null;
    tvShopOkView.setOnClickListener(null);
    tvShopOkView = null;
    viewSy3View.setOnClickListener(null);
    viewSy3View = null;
    viewSy2View.setOnClickListener(null);
    viewSy2View = null;
    viewSy1View.setOnClickListener(null);
    viewSy1View = null;
    // Views that have no fragment field are detached the same way; skipping them would leave their
    // listeners active after unbind.
    viewSy4View.setOnClickListener(null);
    viewSy4View = null;
    lyShopZzlv01View.setOnClickListener(null);
    lyShopZzlv01View = null;
    lyShopZzlv02View.setOnClickListener(null);
    lyShopZzlv02View = null;
  }
}
