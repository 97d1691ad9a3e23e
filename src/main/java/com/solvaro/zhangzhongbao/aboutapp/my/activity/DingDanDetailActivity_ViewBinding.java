/*
 * Wires views from DingDanDetailActivity's layout into the activity's fields and sends taps on
 * five of them to the activity's onClick, then undoes both in unbind. The constructor looks up
 * each view by its resource ID inside a root view, fails at once if one is absent or of the wrong
 * class, and keeps the five clickable views in its own fields. unbind may run only once after
 * construction; it clears the activity's fields and detaches the listeners so no view keeps a path
 * back to the activity.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class DingDanDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set from construction until unbind; null marks the bindings as already cleared, which unbind
     * checks before doing anything else.
     */
    private DingDanDetailActivity target;
    /**
     * Handles on the clickable views, kept only so unbind can remove the listeners set on them;
     * the other bound views need no handle here.
     */
    private View view7f090bc1;
    private View view7f090928;
    private View view7f090929;
    private View view7f09092a;
    private View view7f0902b1;

    /**
     * Searches from the window's decor view, so every bound ID must already be in the activity's
     * content; running this before setContentView fails on the first required lookup.
     */
    public DingDanDetailActivity_ViewBinding(DingDanDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup passes a description naming the field, and the method for clickable views, which
     * only appears in the exception thrown when an ID is missing or the found view's class does
     * not match.
     */
    public DingDanDetailActivity_ViewBinding(final DingDanDetailActivity target, View source) {
        this.target = target;
        target.mTvJiaoYiStatus = Utils.findRequiredViewAsType(source, R.id.tv_jiao_yi_status, "field 'mTvJiaoYiStatus'", TextView.class);
        // Clickable views are found as plain Views first and then cast, because the same instance
        // is both stored on the activity and kept here for listener removal.
        View view = Utils.findRequiredView(source, R.id.tv_transport_status, "field 'mTvTransportStatus' and method 'onClick'");
        target.mTvTransportStatus = Utils.castView(view, R.id.tv_transport_status, "field 'mTvTransportStatus'", TextView.class);
        this.view7f090bc1 = view;
        // DebouncingOnClickListener drops a click that arrives before the posted re-enable from
        // the previous click has run on the main thread, so a quick double tap reaches onClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                // Every bound click goes to the same onClick(View), which has to tell the sources
                // apart by the passed view.
                target.onClick(v);
            }
        });
        target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
        target.mTvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'mTvAddressName'", TextView.class);
        target.mTvAddressPhone = Utils.findRequiredViewAsType(source, R.id.tv_address_phone, "field 'mTvAddressPhone'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mTvLiuYan = Utils.findRequiredViewAsType(source, R.id.tv_liu_yan, "field 'mTvLiuYan'", TextView.class);
        target.mRecyclerDingDanDetailGoods = Utils.findRequiredViewAsType(source, R.id.recycler_ding_dan_detail_goods, "field 'mRecyclerDingDanDetailGoods'", RecyclerView.class);
        target.mDingDanMoney = Utils.findRequiredViewAsType(source, R.id.ding_dan_money, "field 'mDingDanMoney'", TextView.class);
        target.order_bottom_layout = Utils.findRequiredViewAsType(source, R.id.order_bottom_layout, "field 'order_bottom_layout'", LinearLayout.class);
        target.mTvYouHuiMoney = Utils.findRequiredViewAsType(source, R.id.tv_you_hui_money, "field 'mTvYouHuiMoney'", TextView.class);
        target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'mTvTotalMoney'", TextView.class);
        target.mRecyclerDingDanStauts = Utils.findRequiredViewAsType(source, R.id.recycler_ding_dan_stauts, "field 'mRecyclerDingDanStauts'", RecyclerView.class);
        View view2 = Utils.findRequiredView(source, R.id.tv_btn1, "field 'mTvBtn1' and method 'onClick'");
        target.mTvBtn1 = Utils.castView(view2, R.id.tv_btn1, "field 'mTvBtn1'", TextView.class);
        this.view7f090928 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.tv_btn2, "field 'mTvBtn2' and method 'onClick'");
        target.mTvBtn2 = Utils.castView(view3, R.id.tv_btn2, "field 'mTvBtn2'", TextView.class);
        this.view7f090929 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.tv_btn3, "field 'mTvBtn3' and method 'onClick'");
        target.mTvBtn3 = Utils.castView(view4, R.id.tv_btn3, "field 'mTvBtn3'", TextView.class);
        this.view7f09092a = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // title is bound without a listener; among the header views only go_back reacts to taps.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        View view5 = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
        target.go_back = Utils.castView(view5, R.id.go_back, "field 'go_back'", ImageView.class);
        this.view7f0902b1 = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.discount_txt = Utils.findRequiredViewAsType(source, R.id.discount_txt, "field 'discount_txt'", TextView.class);
        target.tv_dingdan_juan = Utils.findRequiredViewAsType(source, R.id.tv_dingdan_juan, "field 'tv_dingdan_juan'", TextView.class);
        target.ly_youhuijuan = Utils.findRequiredViewAsType(source, R.id.ly_youhuijuan, "field 'ly_youhuijuan'", LinearLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // Copying target to a local and clearing the field before the rest makes a second unbind
        // call hit the exception instead of running on cleared state.
        DingDanDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulling every bound field lets the activity drop its references to the views of its
        // layout.
        target.mTvJiaoYiStatus = null;
        target.mTvTransportStatus = null;
        target.mImage = null;
        target.mTvAddressName = null;
        target.mTvAddressPhone = null;
        target.mTvAddress = null;
        target.mTvLiuYan = null;
        target.mRecyclerDingDanDetailGoods = null;
        target.mDingDanMoney = null;
        target.order_bottom_layout = null;
        target.mTvYouHuiMoney = null;
        target.mTvTotalMoney = null;
        target.mRecyclerDingDanStauts = null;
        target.mTvBtn1 = null;
        target.mTvBtn2 = null;
        target.mTvBtn3 = null;
        target.title = null;
        target.go_back = null;
        target.discount_txt = null;
        target.tv_dingdan_juan = null;
        target.ly_youhuijuan = null;
        // Each anonymous listener captures the final target, so leaving them attached would keep
        // the activity reachable from the views.
        this.view7f090bc1.setOnClickListener(null);
        this.view7f090bc1 = null;
        this.view7f090928.setOnClickListener(null);
        this.view7f090928 = null;
        this.view7f090929.setOnClickListener(null);
        this.view7f090929 = null;
        this.view7f09092a.setOnClickListener(null);
        this.view7f09092a = null;
        this.view7f0902b1.setOnClickListener(null);
        this.view7f0902b1 = null;
    }
}
