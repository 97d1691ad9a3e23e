/*
 * Binds the bill list screen's title text, refresh layout and list to the activity's fields, and
 * sends back-icon taps to BillListActivity.onClick. unbind clears those fields, detaches that
 * listener, and throws if it is called a second time.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvaro.zhangzhongbao.R;

import me.jingbin.library.ByRecyclerView;

/**
 * Describe: 保存界面和View之间的绑定关系
 */


public class BillListActivity_ViewBinding implements Unbinder {
    private BillListActivity target;

    /**
     * Searches the whole window from its decor view, so the activity's content must already be
     * set.
     */
    public BillListActivity_ViewBinding(BillListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BillListActivity_ViewBinding(BillListActivity target, View source) {
        this.target = target;

        target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
        target.sy_scroll = Utils.findRequiredViewAsType(source, R.id.sy_scroll, "field 'sy_scroll'", SmartRefreshLayout.class);
        target.rcy_list = Utils.findRequiredViewAsType(source, R.id.rcy_list, "field 'rcy_list'", ByRecyclerView.class);

        View view;
        // A missing id makes binding throw. The back icon is held only in the private field so
        // that unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.iv_common_back, "method 'onClick'");
        view7f090384 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Nulls the activity's view fields so the activity no longer holds the old views.
     */
    @Override
    public void unbind() {
        BillListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_common_title = null;
        target.sy_scroll = null;
        target.rcy_list = null;

        view7f090384.setOnClickListener(null);
        view7f090384 = null;
    }

    private View view7f090384;
}
