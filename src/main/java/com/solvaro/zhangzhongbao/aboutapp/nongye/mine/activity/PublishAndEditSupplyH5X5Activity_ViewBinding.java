/*
 * Wires PublishAndEditSupplyH5X5Activity's back button, title and X5 WebView to their views, and
 * routes back-button clicks to the activity's onClick. unbind undoes both the field bindings and
 * the click listener.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.solvaro.zhangzhongbao.R;

public class PublishAndEditSupplyH5X5Activity_ViewBinding implements Unbinder {
    private PublishAndEditSupplyH5X5Activity target;

    private View ivCommonBackView;

    @UiThread
    public PublishAndEditSupplyH5X5Activity_ViewBinding(PublishAndEditSupplyH5X5Activity target) {
        // Uses the window's decor view as the search root, so it must run after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PublishAndEditSupplyH5X5Activity_ViewBinding(final PublishAndEditSupplyH5X5Activity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'iv_common_back' and method 'onClick'");
        target.iv_common_back = Utils.castView(view, R.id.iv_common_back, "field 'iv_common_back'", ImageView.class);
        // Kept so that unbind can remove the listener later.
        ivCommonBackView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before passing one on to
        // target.onClick, so a quick double tap on back finishes only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PublishAndEditSupplyH5X5Activity target = this.target;
        // Calling unbind twice throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_common_back = null;
        target.tv_common_title = null;
        target.webView = null;

        // Removing the listener drops the anonymous listener's reference to target.
        ivCommonBackView.setOnClickListener(null);
        ivCommonBackView = null;
    }
}
