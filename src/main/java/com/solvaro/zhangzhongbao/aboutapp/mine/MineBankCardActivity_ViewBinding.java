/*
 * Binds MineBankCardActivity's four view fields by id and sends clicks on the back arrow and the
 * add-card view to its single onClick(View), which switches on the view id. The constructor throws
 * if any of these ids is missing from the layout. unbind nulls the fields, detaches both listeners
 * and can run only once.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solvaro.zhangzhongbao.R;

public class MineBankCardActivity_ViewBinding implements Unbinder {
    private MineBankCardActivity target;

    /**
     * Both clickable views are kept so unbind can detach their listeners. add_bankcard has no
     * field on the activity, so this is the only reference to it.
     */
    private View view2131296945;
    private View view2131296372;

    public MineBankCardActivity_ViewBinding(MineBankCardActivity target) {
        // The window's decor view is used as the source, so this must run after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public MineBankCardActivity_ViewBinding(final MineBankCardActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.bank_list_recyclerview = Utils.findRequiredViewAsType(source, R.id.bank_list_recyclerview, "field 'bank_list_recyclerview'", RecyclerView.class);
        target.mrefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mrefresh'", PullToRefreshScrollView.class);
        view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
        target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
        view2131296945 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on so the activity's switch can tell the back arrow
                // from the add-card view.
                target.onClick(p0);
            }
        });
        // add_bankcard is looked up only for its click handler and is not stored on the target.
        view = Utils.findRequiredView(source, R.id.add_bankcard, "method 'onClick'");
        view2131296372 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MineBankCardActivity target = this.target;
        // A second call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.bank_list_recyclerview = null;
        target.mrefresh = null;
        target.go_back = null;

        view2131296945.setOnClickListener(null);
        view2131296945 = null;
        view2131296372.setOnClickListener(null);
        view2131296372 = null;
    }
}
