/*
 * Connects a NewMineFragment to its inflated layout. The constructor looks up each required view
 * under the given source view by id, casts it to its declared type and stores it in the fragment's
 * fields. It also wires eleven clickable views to the fragment's single onClick method. Views that
 * carry a click listener are kept in private fields here so that unbind can later detach those
 * listeners. unbind is meant to run once after construction: it clears every fragment field it set
 * and removes the listeners, and a second call throws.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.MaxRecyclerView;
import com.youth.banner.Banner;

public class NewMineFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment being bound; unbind sets it to null, and that null is what marks the
   * bindings as cleared.
   */
  private NewMineFragment target;

  /**
   * Each View field from here down holds a clickable view whose listener the constructor attached.
   * unbind calls setOnClickListener(null) on all eleven, which works because every one of them was
   * looked up as required and so cannot be null.
   */
  private View viewLySySousuo;

  private View viewSyMsg;

  private View viewLvSyLookfl;

  private View viewLvSyLookartists;

  private View viewLvSyLookjz;

  private View viewLvSyLooknp;

  private View viewLvSyLookxb;

  private View viewLvSyLookzx;

  private View viewLvSyLookzt;

  private View viewLvSyLookhz;

  private View viewTvNoticeGenduo;

  /**
   * source must be the root of the fragment's inflated layout. Every lookup below is required, so
   * ButterKnife's Utils throws an IllegalStateException naming the field or method from the
   * description string when an id is absent, or when castView finds a view of another type. target
   * is final because the anonymous listeners capture it.
   */
  public NewMineFragment_ViewBinding(final NewMineFragment target, View source) {
    this.target = target;

    View view;
    target.sy_banner = Utils.findRequiredViewAsType(source, R.id.sy_banner, "field 'sy_banner'", Banner.class);
    // A view that is both a field and a click source is fetched untyped first, so the same
    // instance can be cast into the fragment field, kept for unbind and given its listener.
    view = Utils.findRequiredView(source, R.id.ly_sy_sousuo, "field 'ly_sy_sousuo' and method 'onClick'");
    target.ly_sy_sousuo = Utils.castView(view, R.id.ly_sy_sousuo, "field 'ly_sy_sousuo'", LinearLayout.class);
    viewLySySousuo = view;
    // DebouncingOnClickListener is ButterKnife's click wrapper that drops repeat clicks arriving
    // before it resets, then calls doClick. Every listener here forwards the clicked view to the
    // same target.onClick, so that method learns which view fired only through its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sy_msg, "field 'sy_msg' and method 'onClick'");
    target.sy_msg = Utils.castView(view, R.id.sy_msg, "field 'sy_msg'", ImageView.class);
    viewSyMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.viewFlipper, "field 'viewFlipper'", ViewFlipper.class);
    target.ly_viewFlipper = Utils.findRequiredViewAsType(source, R.id.ly_viewFlipper, "field 'ly_viewFlipper'", LinearLayout.class);
    // findRequiredView without a type returns a plain View, so no cast check applies to this
    // binding.
    target.v_viewFlipper = Utils.findRequiredView(source, R.id.v_viewFlipper, "field 'v_viewFlipper'");
    target.sy_rcview_zq = Utils.findRequiredViewAsType(source, R.id.sy_rcview_zq, "field 'sy_rcview_zq'", RecyclerView.class);
    target.ly_sy_zq = Utils.findRequiredViewAsType(source, R.id.ly_sy_zq, "field 'ly_sy_zq'", LinearLayout.class);
    target.tv_sy_fl = Utils.findRequiredViewAsType(source, R.id.tv_sy_fl, "field 'tv_sy_fl'", TextView.class);
    target.tv_lookfl = Utils.findRequiredViewAsType(source, R.id.tv_lookfl, "field 'tv_lookfl'", TextView.class);
    // Each content section is bound in the same order: its title and label TextViews, then the
    // clickable row as both field and click source, then its RecyclerView.
    view = Utils.findRequiredView(source, R.id.lv_sy_lookfl, "field 'lv_sy_lookfl' and method 'onClick'");
    target.lv_sy_lookfl = Utils.castView(view, R.id.lv_sy_lookfl, "field 'lv_sy_lookfl'", LinearLayout.class);
    viewLvSyLookfl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.sy_rcview_fl = Utils.findRequiredViewAsType(source, R.id.sy_rcview_fl, "field 'sy_rcview_fl'", RecyclerView.class);
    target.tv_sy_jz = Utils.findRequiredViewAsType(source, R.id.tv_sy_jz, "field 'tv_sy_jz'", TextView.class);
    target.tv_lookjz = Utils.findRequiredViewAsType(source, R.id.tv_lookjz, "field 'tv_lookjz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lv_sy_lookjz, "field 'lv_sy_lookjz' and method 'onClick'");
    target.lv_sy_lookjz = Utils.castView(view, R.id.lv_sy_lookjz, "field 'lv_sy_lookjz'", LinearLayout.class);
    viewLvSyLookjz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Two lists are bound as MaxRecyclerView rather than RecyclerView. findRequiredViewAsType
    // checks the view against that class, so changing the widget in the layout without changing
    // the field type fails at bind time.
    target.sy_rcview_jz = Utils.findRequiredViewAsType(source, R.id.sy_rcview_jz, "field 'sy_rcview_jz'", MaxRecyclerView.class);
    target.tv_sy_newp = Utils.findRequiredViewAsType(source, R.id.tv_sy_newp, "field 'tv_sy_newp'", TextView.class);
    target.tv_looknewp = Utils.findRequiredViewAsType(source, R.id.tv_looknewp, "field 'tv_looknewp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lv_sy_looknp, "field 'lv_sy_looknp' and method 'onClick'");
    target.lv_sy_looknp = Utils.castView(view, R.id.lv_sy_looknp, "field 'lv_sy_looknp'", LinearLayout.class);
    viewLvSyLooknp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.sy_rcview_newp = Utils.findRequiredViewAsType(source, R.id.sy_rcview_newp, "field 'sy_rcview_newp'", MaxRecyclerView.class);
    target.tv_sy_xb = Utils.findRequiredViewAsType(source, R.id.tv_sy_xb, "field 'tv_sy_xb'", TextView.class);
    target.tv_lookxb = Utils.findRequiredViewAsType(source, R.id.tv_lookxb, "field 'tv_lookxb'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lv_sy_lookxb, "field 'lv_sy_lookxb' and method 'onClick'");
    target.lv_sy_lookxb = Utils.castView(view, R.id.lv_sy_lookxb, "field 'lv_sy_lookxb'", LinearLayout.class);
    viewLvSyLookxb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.sy_rcview_xb = Utils.findRequiredViewAsType(source, R.id.sy_rcview_xb, "field 'sy_rcview_xb'", RecyclerView.class);
    target.tv_sy_tjhz = Utils.findRequiredViewAsType(source, R.id.tv_sy_tjhz, "field 'tv_sy_tjhz'", TextView.class);
    target.sy_rcview_tjhz = Utils.findRequiredViewAsType(source, R.id.sy_rcview_tjhz, "field 'sy_rcview_tjhz'", RecyclerView.class);
    target.tv_sy_zt = Utils.findRequiredViewAsType(source, R.id.tv_sy_zt, "field 'tv_sy_zt'", TextView.class);
    target.tv_lookzt = Utils.findRequiredViewAsType(source, R.id.tv_lookzt, "field 'tv_lookzt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lv_sy_lookzt, "field 'lv_sy_lookzt' and method 'onClick'");
    target.lv_sy_lookzt = Utils.castView(view, R.id.lv_sy_lookzt, "field 'lv_sy_lookzt'", LinearLayout.class);
    viewLvSyLookzt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.sy_rcview_zt = Utils.findRequiredViewAsType(source, R.id.sy_rcview_zt, "field 'sy_rcview_zt'", RecyclerView.class);
    target.tv_sy_hz = Utils.findRequiredViewAsType(source, R.id.tv_sy_hz, "field 'tv_sy_hz'", TextView.class);
    target.tv_lookhz = Utils.findRequiredViewAsType(source, R.id.tv_lookhz, "field 'tv_lookhz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lv_sy_lookhz, "field 'lv_sy_lookhz' and method 'onClick'");
    target.lv_sy_lookhz = Utils.castView(view, R.id.lv_sy_lookhz, "field 'lv_sy_lookhz'", LinearLayout.class);
    viewLvSyLookhz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.sy_rcview_hz = Utils.findRequiredViewAsType(source, R.id.sy_rcview_hz, "field 'sy_rcview_hz'", RecyclerView.class);
    target.tv_sy_zx = Utils.findRequiredViewAsType(source, R.id.tv_sy_zx, "field 'tv_sy_zx'", TextView.class);
    target.tv_lookzx = Utils.findRequiredViewAsType(source, R.id.tv_lookzx, "field 'tv_lookzx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lv_sy_lookzx, "field 'lv_sy_lookzx' and method 'onClick'");
    target.lv_sy_lookzx = Utils.castView(view, R.id.lv_sy_lookzx, "field 'lv_sy_lookzx'", LinearLayout.class);
    viewLvSyLookzx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.sy_rcview_zx = Utils.findRequiredViewAsType(source, R.id.sy_rcview_zx, "field 'sy_rcview_zx'", RecyclerView.class);
    target.sy_scroll = Utils.findRequiredViewAsType(source, R.id.sy_scroll, "field 'sy_scroll'", PullToRefreshScrollView.class);
    target.sy_rc_hl = Utils.findRequiredViewAsType(source, R.id.sy_rc_hl, "field 'sy_rc_hl'", RecyclerView.class);
    target.iv_synull = Utils.findRequiredViewAsType(source, R.id.iv_synull, "field 'iv_synull'", ImageView.class);
    target.ly_syresult = Utils.findRequiredViewAsType(source, R.id.ly_syresult, "field 'ly_syresult'", LinearLayout.class);
    target.ly_sy_gdtop = Utils.findRequiredViewAsType(source, R.id.ly_sy_gdtop, "field 'ly_sy_gdtop'", LinearLayout.class);
    target.v_sy_tob = Utils.findRequiredView(source, R.id.v_sy_tob, "field 'v_sy_tob'");
    // lv_sy_lookartists and tv_notice_genduo are bound only for clicks: no fragment field receives
    // them, and their description string names only the method, so a missing id is reported
    // against onClick.
    view = Utils.findRequiredView(source, R.id.lv_sy_lookartists, "method 'onClick'");
    viewLvSyLookartists = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notice_genduo, "method 'onClick'");
    viewTvNoticeGenduo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The fragment is copied to a local before the field is nulled. The clearing below can still
    // reach it, while any later call sees null and throws.
    NewMineFragment target = this.target;
    // Guards against a second unbind, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each bound field drops the fragment's references to views of the old layout. This
    // list mirrors the fields assigned in the constructor, so any new binding needs a matching
    // null here.
    target.sy_banner = null;
    target.ly_sy_sousuo = null;
    target.sy_msg = null;
    target.viewFlipper = null;
    target.ly_viewFlipper = null;
    target.v_viewFlipper = null;
    target.sy_rcview_zq = null;
    target.ly_sy_zq = null;
    target.tv_sy_fl = null;
    target.tv_lookfl = null;
    target.lv_sy_lookfl = null;
    target.sy_rcview_fl = null;
    target.tv_sy_jz = null;
    target.tv_lookjz = null;
    target.lv_sy_lookjz = null;
    target.sy_rcview_jz = null;
    target.tv_sy_newp = null;
    target.tv_looknewp = null;
    target.lv_sy_looknp = null;
    target.sy_rcview_newp = null;
    target.tv_sy_xb = null;
    target.tv_lookxb = null;
    target.lv_sy_lookxb = null;
    target.sy_rcview_xb = null;
    target.tv_sy_tjhz = null;
    target.sy_rcview_tjhz = null;
    target.tv_sy_zt = null;
    target.tv_lookzt = null;
    target.lv_sy_lookzt = null;
    target.sy_rcview_zt = null;
    target.tv_sy_hz = null;
    target.tv_lookhz = null;
    target.lv_sy_lookhz = null;
    target.sy_rcview_hz = null;
    target.tv_sy_zx = null;
    target.tv_lookzx = null;
    target.lv_sy_lookzx = null;
    target.sy_rcview_zx = null;
    target.sy_scroll = null;
    target.sy_rc_hl = null;
    target.iv_synull = null;
    target.ly_syresult = null;
    target.ly_sy_gdtop = null;
    target.v_sy_tob = null;

    // Removing the listeners releases the anonymous callbacks that capture the fragment. Each
    // stored view is then nulled so this binding keeps no view either.
    viewLySySousuo.setOnClickListener(null);
    viewLySySousuo = null;
    viewSyMsg.setOnClickListener(null);
    viewSyMsg = null;
    viewLvSyLookfl.setOnClickListener(null);
    viewLvSyLookfl = null;
    viewLvSyLookjz.setOnClickListener(null);
    viewLvSyLookjz = null;
    viewLvSyLooknp.setOnClickListener(null);
    viewLvSyLooknp = null;
    viewLvSyLookxb.setOnClickListener(null);
    viewLvSyLookxb = null;
    viewLvSyLookzt.setOnClickListener(null);
    viewLvSyLookzt = null;
    viewLvSyLookhz.setOnClickListener(null);
    viewLvSyLookhz = null;
    viewLvSyLookzx.setOnClickListener(null);
    viewLvSyLookzx = null;
    viewLvSyLookartists.setOnClickListener(null);
    viewLvSyLookartists = null;
    viewTvNoticeGenduo.setOnClickListener(null);
    viewTvNoticeGenduo = null;
  }
}
