// Stand-in for AutoLayout (com.zhy.autolayout, not served). The real utilities rescale a view's sizes
// from a design draft's pixels to the screen; this app's layouts are written in dp, with no design
// size configured, so the scale is 1 and the views keep the sizes that their layouts give them.
package com.zhy.autolayout.utils;

import android.view.View;

public final class AutoUtils {
    private AutoUtils() {
    }

    /** Sizes, margins, paddings and text size at scale 1: the view as laid out. */
    public static void auto(View view) {
    }

    /** Width and height at scale 1: the view as laid out. */
    public static void autoSize(View view) {
    }
}
