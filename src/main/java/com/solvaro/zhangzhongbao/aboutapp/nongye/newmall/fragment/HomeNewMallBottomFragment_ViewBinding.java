/*
 * Wires the views of HomeNewMallBottomFragment's layout into the fragment's fields and routes
 * clicks on nine of them to the fragment's single onClick method. The constructor looks up each
 * view under the given source view and stores it on the target fragment. For each clickable view
 * it also keeps its own reference, so the listener can be detached later. unbind reverses all of
 * this: it nulls every view field on the fragment, removes each click listener and drops its own
 * references. The constructor runs once after the layout is inflated, and unbind may run only once
 * after that.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.NoScrollViewPager;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeNewMallBottomFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private HomeNewMallBottomFragment target;

    /**
     * Each of these nine fields holds a view that received a click listener and is kept only so
     * unbind can remove that listener. llNewPeople and the four fields after it have no matching
     * field on the fragment.
     */
    private View tvMoreClickView;
    private View ivReturnIntegralClickView;
    private View rlHotTypeOneClickView;
    private View ivGrabTopImgClickView;
    private View llNewPeopleClickView;
    private View llSpecialOfferClickView;
    private View llGroupBuyingClickView;
    private View llSupplyAndDemandMallClickView;
    private View llIntegralNewClickView;

    /**
     * Every lookup uses Butter Knife's required-view helpers. They throw IllegalStateException
     * naming the field when the id is absent from source or the view has a different type, so a
     * layout change breaks binding at once instead of leaving a null field.
     */
    public HomeNewMallBottomFragment_ViewBinding(final HomeNewMallBottomFragment target, View source) {
        this.target = target;

        target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
        // The field name differs from the id here: viewPager is bound to vp_bottom_list.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_bottom_list, "field 'viewPager'", NoScrollViewPager.class);

        target.sy_scroll = Utils.findRequiredViewAsType(source, R.id.sy_scroll, "field 'sy_scroll'", SmartRefreshLayout.class);
        target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.viewFlipper, "field 'viewFlipper'", ViewFlipper.class);
        target.rv_everyday_pt = Utils.findRequiredViewAsType(source, R.id.rv_everyday_pt, "field 'rv_everyday_pt'", RecyclerView.class);
        target.rv_choiceness = Utils.findRequiredViewAsType(source, R.id.rv_choiceness, "field 'rv_choiceness'", RecyclerView.class);
        target.banner_top = Utils.findRequiredViewAsType(source, R.id.banner_top, "field 'banner_top'", Banner.class);
        target.banner_bottom = Utils.findRequiredViewAsType(source, R.id.banner_bottom, "field 'banner_bottom'", Banner.class);
        // A view that is both a field and a click target is fetched once as a plain View and then
        // cast, so the same instance gets the listener and is remembered in the matching ClickView
        // field.
        View view = Utils.findRequiredView(source, R.id.tv_more, "field 'tv_more' and method 'onClick'");
        target.tv_more = Utils.castView(view, R.id.tv_more, "field 'tv_more'", TextView.class);
        tvMoreClickView = view;
        // DebouncingOnClickListener drops further clicks until a reset posted to the main thread
        // has run, so a rapid double tap calls onClick once. The listener captures the
        // constructor's target parameter, not this.target, so clearing this.target alone would not
        // stop these calls.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // One onClick handles all nine views and receives the clicked view as its
                // argument.
                target.onClick(p0);
            }
        });
        target.appbar_layout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbar_layout'", AppBarLayout.class);
        target.point_group = Utils.findRequiredViewAsType(source, R.id.ll_point_group, "field 'point_group'", LinearLayout.class);
        target.iv_bg_bottom = Utils.findRequiredViewAsType(source, R.id.iv_bg_bottom, "field 'iv_bg_bottom'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_return_integral, "field 'iv_return_integral' and method 'onClick'");
        target.iv_return_integral = Utils.castView(view, R.id.iv_return_integral, "field 'iv_return_integral'", ImageView.class);
        ivReturnIntegralClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.iv_hot = Utils.findRequiredViewAsType(source, R.id.iv_hot, "field 'iv_hot'", ImageView.class);
        target.tv_hot_title = Utils.findRequiredViewAsType(source, R.id.tv_hot_title, "field 'tv_hot_title'", TextView.class);
        target.tv_hot_price = Utils.findRequiredViewAsType(source, R.id.tv_hot_price, "field 'tv_hot_price'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_hot_type_one, "field 'rl_hot_type_one' and method 'onClick'");
        target.rl_hot_type_one = Utils.castView(view, R.id.rl_hot_type_one, "field 'rl_hot_type_one'", RelativeLayout.class);
        rlHotTypeOneClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rv_hot_return_integral = Utils.findRequiredViewAsType(source, R.id.rv_hot_return_integral, "field 'rv_hot_return_integral'", RecyclerView.class);

        target.rl_hot_switch = Utils.findRequiredViewAsType(source, R.id.rl_hot_switch, "field 'rl_hot_switch'", RelativeLayout.class);
        target.rl_everyday_pt = Utils.findRequiredViewAsType(source, R.id.rl_everyday_pt, "field 'rl_everyday_pt'", RelativeLayout.class);
        target.ll_grab_buy_layout = Utils.findRequiredViewAsType(source, R.id.ll_grab_buy_layout, "field 'll_grab_buy_layout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_grab_top_img, "field 'iv_grab_top_img' and method 'onClick'");
        target.iv_grab_top_img = Utils.castView(view, R.id.iv_grab_top_img, "field 'iv_grab_top_img'", ImageView.class);
        ivGrabTopImgClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rcy_list_grab_buy = Utils.findRequiredViewAsType(source, R.id.rcy_list_grab_buy, "field 'rcy_list_grab_buy'", RecyclerView.class);
        // From here on the views are bound only for clicks. The description string names just the
        // method, and no fragment field is set.
        view = Utils.findRequiredView(source, R.id.ll_new_people, "method 'onClick'");
        llNewPeopleClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_special_offer, "method 'onClick'");
        llSpecialOfferClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_group_buying, "method 'onClick'");
        llGroupBuyingClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_supply_and_demand_mall, "method 'onClick'");
        llSupplyAndDemandMallClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_integral_new, "method 'onClick'");
        llIntegralNewClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    /**
     * Valid once, after the constructor. A second call throws IllegalStateException because target
     * is already null.
     */
    @Override
    public void unbind() {
        HomeNewMallBottomFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fragment's fields, so the binding counts as unbound even if
        // a later step throws.
        this.target = null;

        // Nulling the view fields lets the discarded view hierarchy be collected while the
        // fragment object lives on. Any later use of these fields then fails with a
        // NullPointerException.
        target.magic_indicator = null;
        target.viewPager = null;
        target.sy_scroll = null;
        target.viewFlipper = null;
        target.rv_everyday_pt = null;
        target.rv_choiceness = null;
        target.banner_top = null;
        target.banner_bottom = null;
        target.tv_more = null;
        target.appbar_layout = null;
        target.point_group = null;
        target.iv_bg_bottom = null;
        target.iv_return_integral = null;
        target.iv_hot = null;
        target.tv_hot_title = null;
        target.tv_hot_price = null;
        target.rl_hot_type_one = null;
        target.rv_hot_return_integral = null;
        target.rl_hot_switch = null;
        target.rl_everyday_pt = null;
        target.ll_grab_buy_layout = null;
        target.iv_grab_top_img = null;
        target.rcy_list_grab_buy = null;

        // Removing each listener breaks the reference from the view to its anonymous listener,
        // which holds the fragment through the captured target parameter.
        tvMoreClickView.setOnClickListener(null);
        tvMoreClickView = null;
        ivReturnIntegralClickView.setOnClickListener(null);
        ivReturnIntegralClickView = null;
        rlHotTypeOneClickView.setOnClickListener(null);
        rlHotTypeOneClickView = null;
        ivGrabTopImgClickView.setOnClickListener(null);
        ivGrabTopImgClickView = null;
        llNewPeopleClickView.setOnClickListener(null);
        llNewPeopleClickView = null;
        llSpecialOfferClickView.setOnClickListener(null);
        llSpecialOfferClickView = null;
        llGroupBuyingClickView.setOnClickListener(null);
        llGroupBuyingClickView = null;
        llSupplyAndDemandMallClickView.setOnClickListener(null);
        llSupplyAndDemandMallClickView = null;
        llIntegralNewClickView.setOnClickListener(null);
        llIntegralNewClickView = null;

    }
}
