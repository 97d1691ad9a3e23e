/*
 * ButterKnife view binding for MainActivity's bottom tab bar. It looks up the tab container, five
 * clickable tab layouts, and five icon and five label views, and stores each one in the activity's
 * field. Each tab layout gets a debouncing listener that forwards to MainActivity.onClicked.
 * unbind nulls every field and listener once and throws on a repeat call.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already cleared.
     */
    private MainActivity target;
    /**
     * The clickable tab views are kept only so unbind can detach their listeners.
     */
    private View shouyeView;
    private View gongxuView;
    private View integralMallView;
    private View messageView;
    private View wodeView;

    /**
     * Looks views up from the decor view, so the activity's layout must be set first.
     */
    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, using the quoted text in its message.
        view = Utils.findRequiredView(source, R.id.ll_shouye, "field 'll_shouye' and method 'onClicked'");
        // castView throws if the found view is not a LinearLayout.
        target.ll_shouye = Utils.castView(view, R.id.ll_shouye, "field 'll_shouye'", LinearLayout.class);
        shouyeView = view;
        // Every tab shares onClicked, which receives the clicked view to tell the tabs apart;
        // debouncing ignores further clicks until the main thread re-enables the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClicked(clicked);
            }
        });
        // The tab container is bound as a field only, with no click handler.
        target.ll_bottom_tab = Utils.findRequiredViewAsType(source, R.id.ll_bottom_tab, "field 'll_bottom_tab'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_gongxu, "field 'll_gongxu' and method 'onClicked'");
        target.ll_gongxu = Utils.castView(view, R.id.ll_gongxu, "field 'll_gongxu'", LinearLayout.class);
        gongxuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_integral_mall, "field 'll_integral_mall' and method 'onClicked'");
        target.ll_integral_mall = Utils.castView(view, R.id.ll_integral_mall, "field 'll_integral_mall'", LinearLayout.class);
        integralMallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_message, "field 'll_message' and method 'onClicked'");
        target.ll_message = Utils.castView(view, R.id.ll_message, "field 'll_message'", LinearLayout.class);
        messageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_wode, "field 'll_wode' and method 'onClicked'");
        target.ll_wode = Utils.castView(view, R.id.ll_wode, "field 'll_wode'", LinearLayout.class);
        wodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClicked(clicked);
            }
        });
        // Tab icons and labels are bound as fields only, with no listeners.
        target.iv_tab_one = Utils.findRequiredViewAsType(source, R.id.iv_tab_one, "field 'iv_tab_one'", ImageView.class);
        target.iv_tab_two = Utils.findRequiredViewAsType(source, R.id.iv_tab_two, "field 'iv_tab_two'", ImageView.class);
        target.iv_tab_three = Utils.findRequiredViewAsType(source, R.id.iv_tab_three, "field 'iv_tab_three'", ImageView.class);
        target.iv_tab_four = Utils.findRequiredViewAsType(source, R.id.iv_tab_four, "field 'iv_tab_four'", ImageView.class);
        target.iv_tab_five = Utils.findRequiredViewAsType(source, R.id.iv_tab_five, "field 'iv_tab_five'", ImageView.class);
        target.tv_tab_one = Utils.findRequiredViewAsType(source, R.id.tv_tab_one, "field 'tv_tab_one'", TextView.class);
        target.tv_tab_two = Utils.findRequiredViewAsType(source, R.id.tv_tab_two, "field 'tv_tab_two'", TextView.class);
        target.tv_tab_three = Utils.findRequiredViewAsType(source, R.id.tv_tab_three, "field 'tv_tab_three'", TextView.class);
        target.tv_tab_four = Utils.findRequiredViewAsType(source, R.id.tv_tab_four, "field 'tv_tab_four'", TextView.class);
        target.tv_tab_five = Utils.findRequiredViewAsType(source, R.id.tv_tab_five, "field 'tv_tab_five'", TextView.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the activity's references to the bound views.
        target.ll_shouye = null;
        target.ll_bottom_tab = null;
        target.ll_gongxu = null;
        target.ll_integral_mall = null;
        target.ll_message = null;
        target.ll_wode = null;
        target.iv_tab_one = null;
        target.iv_tab_two = null;
        target.iv_tab_three = null;
        target.iv_tab_four = null;
        target.iv_tab_five = null;
        target.tv_tab_one = null;
        target.tv_tab_two = null;
        target.tv_tab_three = null;
        target.tv_tab_four = null;
        target.tv_tab_five = null;

        // Detaching the listeners removes the views' references back to the activity.
        shouyeView.setOnClickListener(null);
        shouyeView = null;
        gongxuView.setOnClickListener(null);
        gongxuView = null;
        integralMallView.setOnClickListener(null);
        integralMallView = null;
        messageView.setOnClickListener(null);
        messageView = null;
        wodeView.setOnClickListener(null);
        wodeView = null;
    }
}
