/*
 * A ScrollView that reports reaching its top or bottom through a listener, checked on every
 * vertical scroll change.
 */
package com.solvaro.zhangzhongbao.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * A ScrollView that tells its listener when it has been scrolled to its top or bottom.
 */
public class BottomScrollview extends ScrollView {

    public interface IScrollChangedListener {
        void onScrolledToBottom();

        void onScrolledToTop();
    }

    private IScrollChangedListener listener;

    public BottomScrollview(Context context) {
        super(context);
    }

    public BottomScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(IScrollChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // A change that keeps the same vertical offset, such as a horizontal-only one, reports
        // nothing.
        if (listener == null || t == oldt) {
            return;
        }
        View content = getChildAt(0);
        if (t == 0) {
            listener.onScrolledToTop();
        } else if (content != null && t + getHeight() >= content.getHeight()) {
            listener.onScrolledToBottom();
        }
    }
}
