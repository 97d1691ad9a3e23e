/*
 * Binds HomeNewMallFragment's views by id and wires eight of them to the fragment's onClick. In
 * the constructor, a required lookup fills each field, and clickable views get a debouncing
 * listener that forwards the tapped view to target.onClick. Every clickable view is also kept in a
 * field of this class, so unbind can detach its listener after nulling the fragment's fields. Four
 * of the clickable views have no field on the fragment and exist here only so their listeners can
 * be removed. unbind may run once; a second call throws.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeNewMallFragment_ViewBinding implements Unbinder {
  private HomeNewMallFragment target;

  /**
   * References kept only so unbind can remove the click listeners. Each is set in the constructor
   * together with its listener.
   */
  private View etSearchView;

  private View ivMoreView;

  private View ivClosePopupView;

  private View btnOpenView;

  private View ivAllView;

  private View rlMoveView;

  private View rlSearchView;

  private View btnRequeryNetView;

  public HomeNewMallFragment_ViewBinding(final HomeNewMallFragment target, View source) {
    this.target = target;

    View view;
    // Lookups that also take a click are done in two steps: findRequiredView returns the plain
    // View that gets the listener, and castView checks the type before it is stored on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'et_search' and method 'onClick'");
    target.et_search = Utils.castView(view, R.id.et_search, "field 'et_search'", EditText.class);
    etSearchView = view;
    // Every listener forwards to the same target.onClick, passing the tapped view. The debouncing
    // base class drops taps that arrive too quickly after one it just handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_location_down = Utils.findRequiredViewAsType(source, R.id.tv_location_down, "field 'tv_location_down'", ImageView.class);
    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
    // The field name differs from its layout id: viewPager is bound to vp_bottom_list. Renaming
    // either side requires updating this line.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_bottom_list, "field 'viewPager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'iv_more' and method 'onClick'");
    target.iv_more = Utils.castView(view, R.id.iv_more, "field 'iv_more'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound to tv_location_city_new, not tv_location_city.
    target.tv_location_city = Utils.findRequiredViewAsType(source, R.id.tv_location_city_new, "field 'tv_location_city'", TextView.class);
    target.ll_left = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'll_left'", LinearLayout.class);
    target.iv_top_img = Utils.findRequiredViewAsType(source, R.id.iv_top_img, "field 'iv_top_img'", ImageView.class);
    target.iv_indicator = Utils.findRequiredViewAsType(source, R.id.iv_indicator, "field 'iv_indicator'", ImageView.class);
    target.ll_empty_layout = Utils.findRequiredViewAsType(source, R.id.ll_empty_layout, "field 'll_empty_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close_popup, "field 'ivClosePopup' and method 'onClick'");
    target.ivClosePopup = Utils.castView(view, R.id.iv_close_popup, "field 'ivClosePopup'", ImageView.class);
    ivClosePopupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field btnReqLocation is bound to the layout id btn_open, and llReqLocation below is
    // bound to ll_content_permission.
    view = Utils.findRequiredView(source, R.id.btn_open, "field 'btnReqLocation' and method 'onClick'");
    target.btnReqLocation = Utils.castView(view, R.id.btn_open, "field 'btnReqLocation'", Button.class);
    btnOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llReqLocation = Utils.findRequiredViewAsType(source, R.id.ll_content_permission, "field 'llReqLocation'", LinearLayout.class);
    // This view and the three that follow are looked up only to receive clicks; the fragment has
    // no field for them.
    view = Utils.findRequiredView(source, R.id.iv_all, "method 'onClick'");
    ivAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_move, "method 'onClick'");
    rlMoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'onClick'");
    rlSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_requery_net, "method 'onClick'");
    btnRequeryNetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeNewMallFragment target = this.target;
    // Guards against a double unbind. target is cleared before anything else, so a second call
    // throws at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the view tree after the view is
    // destroyed.
    target.et_search = null;
    target.tv_location_down = null;
    target.magic_indicator = null;
    target.viewPager = null;
    target.iv_more = null;
    target.tv_location_city = null;
    target.ll_left = null;
    target.iv_top_img = null;
    target.iv_indicator = null;
    target.ll_empty_layout = null;
    target.ivClosePopup = null;
    target.btnReqLocation = null;
    target.llReqLocation = null;

    // Listeners are removed so views that are still alive can no longer call onClick on a fragment
    // whose fields are now null.
    etSearchView.setOnClickListener(null);
    etSearchView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    ivClosePopupView.setOnClickListener(null);
    ivClosePopupView = null;
    btnOpenView.setOnClickListener(null);
    btnOpenView = null;
    ivAllView.setOnClickListener(null);
    ivAllView = null;
    rlMoveView.setOnClickListener(null);
    rlMoveView = null;
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
    btnRequeryNetView.setOnClickListener(null);
    btnRequeryNetView = null;
  }
}
