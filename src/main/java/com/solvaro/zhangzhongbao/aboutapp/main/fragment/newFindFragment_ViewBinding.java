/*
 * Binds a fragment's layout views to the fields of a newFindFragment and sends their clicks to its
 * onClick, using ButterKnife's lookup helpers. The constructor runs once against an inflated view
 * tree. It fills the target's view fields, and it wires 24 clickable views to the same onClick
 * through debouncing listeners, keeping its own reference to each of those views. unbind is the
 * required counterpart: it runs once, clears the target's fields, and detaches every listener the
 * constructor attached.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solvaro.zhangzhongbao.R;

/**
 * Implements ButterKnife's Unbinder, so its owner can hold this object and call unbind when the
 * view tree goes away. The binding is single-use: one constructor call binds, and one unbind call
 * releases.
 */
public class newFindFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. It is set in the constructor and set to null by unbind, so a null
     * value means the bindings have already been cleared.
     */
    private newFindFragment target;

    /**
     * These 24 fields each keep a view that got a click listener. unbind uses them to detach the
     * listeners without reading the target's fields, which it has already nulled. For
     * tv_newfind_sort, tv_newfind_screen and view3_newfind, these fields are the only references,
     * because the fragment has no field for those views.
     */
    private View ly_newfind_sort1ClickView;
    private View ly_newfind_sort2ClickView;
    private View ly_newfind_sort3ClickView;
    private View ly_newfind_sort4ClickView;
    private View ly_newfind_sort5ClickView;
    private View tv_cehua_comfirmClickView;
    private View tv_cehua_resetClickView;
    private View tv_cehua_guohuaClickView;
    private View tv_cehua_ghshanshuiClickView;
    private View tv_cehua_ghrenwuClickView;
    private View tv_cehua_ghhuaniaoClickView;
    private View tv_cehua_youhuaClickView;
    private View tv_cehua_yhfengjingClickView;
    private View tv_cehua_yhrenwuClickView;
    private View tv_cehua_yhjingwuClickView;
    private View tv_cehua_shuicaiClickView;
    private View tv_cehua_scfengjingClickView;
    private View tv_cehua_screnwuClickView;
    private View tv_cehua_scjingwuClickView;
    private View tv_cehua_shufaClickView;
    private View view_findClickView;
    private View tv_newfind_sortClickView;
    private View tv_newfind_screenClickView;
    private View view3_newfindClickView;

    /**
     * Precondition: source must contain a view for every id looked up below. Each required lookup
     * throws IllegalStateException on a missing id, and each typed lookup throws on a wrong class,
     * so binding stops at the first failure. Any fields assigned and listeners attached before
     * that point stay in place, and the caller gets no binding object to unbind them with.
     */
    public newFindFragment_ViewBinding(final newFindFragment target, View source) {
        this.target = target;

        // Scratch variable reused by every click-bound view. It holds the untyped View, so one
        // reference can be cast into a target field and also get a listener.
        View view;
        // findRequiredViewAsType looks up and casts in one call. The quoted description is only
        // used to build the error message when the id is missing or the class does not match.
        target.dl = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'dl'", DrawerLayout.class);
        target.et_newfind_search = Utils.findRequiredViewAsType(source, R.id.et_newfind_search, "field 'et_newfind_search'", EditText.class);
        target.rl_cehua = Utils.findRequiredViewAsType(source, R.id.rl_cehua, "field 'rl_cehua'", LinearLayout.class);
        target.recy_newfind = Utils.findRequiredViewAsType(source, R.id.recy_newfind, "field 'recy_newfind'", RecyclerView.class);
        target.recy_newfind_item = Utils.findRequiredViewAsType(source, R.id.recy_newfind_item, "field 'recy_newfind_item'", RecyclerView.class);
        target.ly_newfind_sort = Utils.findRequiredViewAsType(source, R.id.ly_newfind_sort, "field 'ly_newfind_sort'", LinearLayout.class);
        // This is the last view bound without a listener. The pull-to-refresh scroll view comes
        // from the PullToRefresh library named in the imports.
        target.pullscroll_newfind = Utils.findRequiredViewAsType(source, R.id.pullscroll_newfind, "field 'pullscroll_newfind'", PullToRefreshScrollView.class);
        // Click-bound views are looked up first as a plain View and cast afterwards, because the
        // same reference is needed uncast for the listener. The description names both the field
        // and the method so that a failure message can point at either binding.
        view = Utils.findRequiredView(source, R.id.ly_newfind_sort1, "field 'ly_newfind_sort1' and method 'onClick'");
        target.ly_newfind_sort1 = Utils.castView(view, R.id.ly_newfind_sort1, "field 'ly_newfind_sort1'", LinearLayout.class);
        // The uncast view is saved here so unbind can clear its listener later.
        ly_newfind_sort1ClickView = view;
        // Every debounced listener in this constructor calls the same target.onClick with the
        // clicked view. onClick must therefore tell the sources apart, for example by view id. A
        // rapid second tap is dropped by the debouncing base class instead of reaching onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Each of the five sort rows is followed by an ImageView that is bound as a field only.
        // The images get no listener, so taps on them are handled only through their parent row if
        // the layout nests them.
        target.iv_newfind_sort1 = Utils.findRequiredViewAsType(source, R.id.iv_newfind_sort1, "field 'iv_newfind_sort1'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ly_newfind_sort2, "field 'ly_newfind_sort2' and method 'onClick'");
        target.ly_newfind_sort2 = Utils.castView(view, R.id.ly_newfind_sort2, "field 'ly_newfind_sort2'", LinearLayout.class);
        ly_newfind_sort2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.iv_newfind_sort2 = Utils.findRequiredViewAsType(source, R.id.iv_newfind_sort2, "field 'iv_newfind_sort2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ly_newfind_sort3, "field 'ly_newfind_sort3' and method 'onClick'");
        target.ly_newfind_sort3 = Utils.castView(view, R.id.ly_newfind_sort3, "field 'ly_newfind_sort3'", LinearLayout.class);
        ly_newfind_sort3ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.iv_newfind_sort3 = Utils.findRequiredViewAsType(source, R.id.iv_newfind_sort3, "field 'iv_newfind_sort3'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ly_newfind_sort4, "field 'ly_newfind_sort4' and method 'onClick'");
        target.ly_newfind_sort4 = Utils.castView(view, R.id.ly_newfind_sort4, "field 'ly_newfind_sort4'", LinearLayout.class);
        ly_newfind_sort4ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.iv_newfind_sort4 = Utils.findRequiredViewAsType(source, R.id.iv_newfind_sort4, "field 'iv_newfind_sort4'", ImageView.class);
        // The fifth and last sort row follows the same steps as rows one to four: look up, cast to
        // LinearLayout, save for unbind, then attach the debounced listener.
        view = Utils.findRequiredView(source, R.id.ly_newfind_sort5, "field 'ly_newfind_sort5' and method 'onClick'");
        target.ly_newfind_sort5 = Utils.castView(view, R.id.ly_newfind_sort5, "field 'ly_newfind_sort5'", LinearLayout.class);
        ly_newfind_sort5ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.iv_newfind_sort5 = Utils.findRequiredViewAsType(source, R.id.iv_newfind_sort5, "field 'iv_newfind_sort5'", ImageView.class);
        // From here to tv_cehua_shufa, 15 TextViews, starting with confirm and reset, are bound
        // the same way. Each one is cast to TextView, stored both in the target and in this
        // binding, and routed to onClick.
        view = Utils.findRequiredView(source, R.id.tv_cehua_comfirm, "field 'tv_cehua_comfirm' and method 'onClick'");
        target.tv_cehua_comfirm = Utils.castView(view, R.id.tv_cehua_comfirm, "field 'tv_cehua_comfirm'", TextView.class);
        tv_cehua_comfirmClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cehua_reset, "field 'tv_cehua_reset' and method 'onClick'");
        target.tv_cehua_reset = Utils.castView(view, R.id.tv_cehua_reset, "field 'tv_cehua_reset'", TextView.class);
        tv_cehua_resetClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The remaining cehua TextViews, guohua through shufa, differ only in id and field name.
        // Adding another one means adding a lookup here, a ClickView field, and a matching pair of
        // lines in unbind.
        view = Utils.findRequiredView(source, R.id.tv_cehua_guohua, "field 'tv_cehua_guohua' and method 'onClick'");
        target.tv_cehua_guohua = Utils.castView(view, R.id.tv_cehua_guohua, "field 'tv_cehua_guohua'", TextView.class);
        tv_cehua_guohuaClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cehua_ghshanshui, "field 'tv_cehua_ghshanshui' and method 'onClick'");
        target.tv_cehua_ghshanshui = Utils.castView(view, R.id.tv_cehua_ghshanshui, "field 'tv_cehua_ghshanshui'", TextView.class);
        tv_cehua_ghshanshuiClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cehua_ghrenwu, "field 'tv_cehua_ghrenwu' and method 'onClick'");
        target.tv_cehua_ghrenwu = Utils.castView(view, R.id.tv_cehua_ghrenwu, "field 'tv_cehua_ghrenwu'", TextView.class);
        tv_cehua_ghrenwuClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cehua_ghhuaniao, "field 'tv_cehua_ghhuaniao' and method 'onClick'");
        target.tv_cehua_ghhuaniao = Utils.castView(view, R.id.tv_cehua_ghhuaniao, "field 'tv_cehua_ghhuaniao'", TextView.class);
        tv_cehua_ghhuaniaoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cehua_youhua, "field 'tv_cehua_youhua' and method 'onClick'");
        target.tv_cehua_youhua = Utils.castView(view, R.id.tv_cehua_youhua, "field 'tv_cehua_youhua'", TextView.class);
        tv_cehua_youhuaClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cehua_yhfengjing, "field 'tv_cehua_yhfengjing' and method 'onClick'");
        target.tv_cehua_yhfengjing = Utils.castView(view, R.id.tv_cehua_yhfengjing, "field 'tv_cehua_yhfengjing'", TextView.class);
        tv_cehua_yhfengjingClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cehua_yhrenwu, "field 'tv_cehua_yhrenwu' and method 'onClick'");
        target.tv_cehua_yhrenwu = Utils.castView(view, R.id.tv_cehua_yhrenwu, "field 'tv_cehua_yhrenwu'", TextView.class);
        tv_cehua_yhrenwuClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cehua_yhjingwu, "field 'tv_cehua_yhjingwu' and method 'onClick'");
        target.tv_cehua_yhjingwu = Utils.castView(view, R.id.tv_cehua_yhjingwu, "field 'tv_cehua_yhjingwu'", TextView.class);
        tv_cehua_yhjingwuClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cehua_shuicai, "field 'tv_cehua_shuicai' and method 'onClick'");
        target.tv_cehua_shuicai = Utils.castView(view, R.id.tv_cehua_shuicai, "field 'tv_cehua_shuicai'", TextView.class);
        tv_cehua_shuicaiClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cehua_scfengjing, "field 'tv_cehua_scfengjing' and method 'onClick'");
        target.tv_cehua_scfengjing = Utils.castView(view, R.id.tv_cehua_scfengjing, "field 'tv_cehua_scfengjing'", TextView.class);
        tv_cehua_scfengjingClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cehua_screnwu, "field 'tv_cehua_screnwu' and method 'onClick'");
        target.tv_cehua_screnwu = Utils.castView(view, R.id.tv_cehua_screnwu, "field 'tv_cehua_screnwu'", TextView.class);
        tv_cehua_screnwuClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // As with every entry, the field cast here must match the declared type in
        // newFindFragment. castView throws if the layout's view is of another class.
        view = Utils.findRequiredView(source, R.id.tv_cehua_scjingwu, "field 'tv_cehua_scjingwu' and method 'onClick'");
        target.tv_cehua_scjingwu = Utils.castView(view, R.id.tv_cehua_scjingwu, "field 'tv_cehua_scjingwu'", TextView.class);
        tv_cehua_scjingwuClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cehua_shufa, "field 'tv_cehua_shufa' and method 'onClick'");
        target.tv_cehua_shufa = Utils.castView(view, R.id.tv_cehua_shufa, "field 'tv_cehua_shufa'", TextView.class);
        tv_cehua_shufaClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // re_newfind is bound as a field only and gets no click handling.
        target.re_newfind = Utils.findRequiredViewAsType(source, R.id.re_newfind, "field 're_newfind'", RelativeLayout.class);
        // view_find is stored in the target as a plain View with no castView step. Any view class
        // in the layout is therefore accepted under this id.
        view = Utils.findRequiredView(source, R.id.view_find, "field 'view_find' and method 'onClick'");
        target.view_find = view;
        view_findClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The description names only the method, because the fragment has no field for this view.
        // The listener and the ClickView field are the only links to it.
        view = Utils.findRequiredView(source, R.id.tv_newfind_sort, "method 'onClick'");
        tv_newfind_sortClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // This entry is bound like tv_newfind_sort: a listener and a ClickView field, with no
        // target field.
        view = Utils.findRequiredView(source, R.id.tv_newfind_screen, "method 'onClick'");
        tv_newfind_screenClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // This is the last binding of that kind. After the constructor returns, all 24 ClickView
        // fields are non-null, and unbind depends on that.
        view = Utils.findRequiredView(source, R.id.view3_newfind, "method 'onClick'");
        view3_newfindClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        newFindFragment target = this.target;
        // Doubles as the guard against a repeated unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clears the binding's own reference first, so a later call fails fast at the guard above.
        this.target = null;

        // The 34 view fields that the constructor assigned on the fragment are set back to null.
        // After this, the fragment must not use them until a new binding is made.
        target.dl = null;
        target.et_newfind_search = null;
        target.rl_cehua = null;
        target.recy_newfind = null;
        target.recy_newfind_item = null;
        target.ly_newfind_sort = null;
        target.pullscroll_newfind = null;
        target.ly_newfind_sort1 = null;
        target.iv_newfind_sort1 = null;
        target.ly_newfind_sort2 = null;
        target.iv_newfind_sort2 = null;
        target.ly_newfind_sort3 = null;
        target.iv_newfind_sort3 = null;
        target.ly_newfind_sort4 = null;
        target.iv_newfind_sort4 = null;
        target.ly_newfind_sort5 = null;
        target.iv_newfind_sort5 = null;
        target.tv_cehua_comfirm = null;
        target.tv_cehua_reset = null;
        target.tv_cehua_guohua = null;
        target.tv_cehua_ghshanshui = null;
        target.tv_cehua_ghrenwu = null;
        target.tv_cehua_ghhuaniao = null;
        target.tv_cehua_youhua = null;
        target.tv_cehua_yhfengjing = null;
        target.tv_cehua_yhrenwu = null;
        target.tv_cehua_yhjingwu = null;
        target.tv_cehua_shuicai = null;
        target.tv_cehua_scfengjing = null;
        target.tv_cehua_screnwu = null;
        target.tv_cehua_scjingwu = null;
        target.tv_cehua_shufa = null;
        target.re_newfind = null;
        target.view_find = null;

        // Each listener is an anonymous class that captured the final target. Setting the listener
        // to null removes that capture, so a view that outlives this binding no longer keeps the
        // fragment reachable. The saved reference is then cleared as well.
        ly_newfind_sort1ClickView.setOnClickListener(null);
        ly_newfind_sort1ClickView = null;
        ly_newfind_sort2ClickView.setOnClickListener(null);
        ly_newfind_sort2ClickView = null;
        ly_newfind_sort3ClickView.setOnClickListener(null);
        ly_newfind_sort3ClickView = null;
        ly_newfind_sort4ClickView.setOnClickListener(null);
        ly_newfind_sort4ClickView = null;
        ly_newfind_sort5ClickView.setOnClickListener(null);
        ly_newfind_sort5ClickView = null;
        // The same detach-then-clear pair is repeated for all 15 cehua TextViews. The calls do not
        // depend on the target fields cleared above.
        tv_cehua_comfirmClickView.setOnClickListener(null);
        tv_cehua_comfirmClickView = null;
        tv_cehua_resetClickView.setOnClickListener(null);
        tv_cehua_resetClickView = null;
        tv_cehua_guohuaClickView.setOnClickListener(null);
        tv_cehua_guohuaClickView = null;
        tv_cehua_ghshanshuiClickView.setOnClickListener(null);
        tv_cehua_ghshanshuiClickView = null;
        tv_cehua_ghrenwuClickView.setOnClickListener(null);
        tv_cehua_ghrenwuClickView = null;
        tv_cehua_ghhuaniaoClickView.setOnClickListener(null);
        tv_cehua_ghhuaniaoClickView = null;
        tv_cehua_youhuaClickView.setOnClickListener(null);
        tv_cehua_youhuaClickView = null;
        tv_cehua_yhfengjingClickView.setOnClickListener(null);
        tv_cehua_yhfengjingClickView = null;
        tv_cehua_yhrenwuClickView.setOnClickListener(null);
        tv_cehua_yhrenwuClickView = null;
        tv_cehua_yhjingwuClickView.setOnClickListener(null);
        tv_cehua_yhjingwuClickView = null;
        tv_cehua_shuicaiClickView.setOnClickListener(null);
        tv_cehua_shuicaiClickView = null;
        tv_cehua_scfengjingClickView.setOnClickListener(null);
        tv_cehua_scfengjingClickView = null;
        tv_cehua_screnwuClickView.setOnClickListener(null);
        tv_cehua_screnwuClickView = null;
        tv_cehua_scjingwuClickView.setOnClickListener(null);
        tv_cehua_scjingwuClickView = null;
        tv_cehua_shufaClickView.setOnClickListener(null);
        tv_cehua_shufaClickView = null;
        // view_find, tv_newfind_sort, tv_newfind_screen and view3_newfind finish the sequence. The
        // last three are reachable only through these fields, so skipping them would leave their
        // listeners holding the fragment.
        view_findClickView.setOnClickListener(null);
        view_findClickView = null;
        tv_newfind_sortClickView.setOnClickListener(null);
        tv_newfind_sortClickView = null;
        tv_newfind_screenClickView.setOnClickListener(null);
        tv_newfind_screenClickView = null;
        // This closes the last of the 24 listeners set in the constructor. Every ClickView field
        // ends up null.
        view3_newfindClickView.setOnClickListener(null);
        view3_newfindClickView = null;
    }
}
