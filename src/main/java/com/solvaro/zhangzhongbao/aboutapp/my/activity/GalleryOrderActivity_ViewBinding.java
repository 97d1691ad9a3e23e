/*
 * Connects the gallery-order screen's views to the fields of a GalleryOrderActivity and routes
 * back-button clicks to its onClick, then reverses this in unbind. Either constructor can be used:
 * the single-argument form looks in the window's decor view, the other in a given root. A missing
 * or wrongly typed view throws with the field name in the message. A second unbind call throws
 * because target is already null.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solvaro.zhangzhongbao.R;

public class GalleryOrderActivity_ViewBinding implements Unbinder {
    private GalleryOrderActivity target;

    /**
     * Kept so unbind can still reach the back view and remove its listener after go_back has been
     * nulled.
     */
    private View goBackView;

    @UiThread
    public GalleryOrderActivity_ViewBinding(GalleryOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GalleryOrderActivity_ViewBinding(final GalleryOrderActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
        target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
        goBackView = view;
        // Debounced so that a fast double tap on back runs onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ly_galleryorder = Utils.findRequiredViewAsType(source, R.id.ly_galleryorder, "field 'ly_galleryorder'", PullToRefreshScrollView.class);
        target.recy_galleryorder = Utils.findRequiredViewAsType(source, R.id.recy_galleryorder, "field 'recy_galleryorder'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GalleryOrderActivity target = this.target;
        // target is nulled before anything else, which is what turns a repeated unbind into an
        // exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.go_back = null;
        target.ly_galleryorder = null;
        target.recy_galleryorder = null;

        // Detaching the click listener releases the captured activity reference held by the view.
        goBackView.setOnClickListener(null);
        goBackView = null;
    }
}
