/*
 * Connects the gallery-date screen's views to the fields of a GalleryDateActivity and sends
 * back-button clicks to its onClick, then undoes both in unbind. The one-argument constructor
 * searches the activity window's decor view, while the two-argument one accepts any root view.
 * Each lookup throws with the field's name in the message if the id is absent or the view has the
 * wrong type. unbind may run only once per binding.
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

public class GalleryDateActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled first in unbind, so it also marks whether the bindings are
     * still live.
     */
    private GalleryDateActivity target;

    /**
     * Held separately because unbind nulls the activity's go_back field but still has to detach
     * the listener from this view.
     */
    private View goBackView;

    @UiThread
    public GalleryDateActivity_ViewBinding(GalleryDateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GalleryDateActivity_ViewBinding(final GalleryDateActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
        target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
        goBackView = view;
        // The debouncing listener ignores a second click that arrives before the first has been
        // handled, so a double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ly_gallerydate = Utils.findRequiredViewAsType(source, R.id.ly_gallerydate, "field 'ly_gallerydate'", PullToRefreshScrollView.class);
        target.recy_gallerydate = Utils.findRequiredViewAsType(source, R.id.recy_gallerydate, "field 'recy_gallerydate'", RecyclerView.class);
        target.tv_gallerydate_null = Utils.findRequiredViewAsType(source, R.id.tv_gallerydate_null, "field 'tv_gallerydate_null'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GalleryDateActivity target = this.target;
        // Clearing target before the fields makes a repeated unbind fail at once instead of
        // writing to a released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.go_back = null;
        target.ly_gallerydate = null;
        target.recy_gallerydate = null;
        target.tv_gallerydate_null = null;

        // Removing the listener drops the anonymous class's reference to the activity, which would
        // otherwise stay reachable from the view.
        goBackView.setOnClickListener(null);
        goBackView = null;
    }
}
