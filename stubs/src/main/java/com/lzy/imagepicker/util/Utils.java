// Stand-in for ImagePicker (com.lzy.imagepicker, not served): dp to pixels.
package com.lzy.imagepicker.util;

import android.content.Context;

public final class Utils {
    private Utils() {
    }

    public static int dp2px(Context context, float dpVal) {
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
