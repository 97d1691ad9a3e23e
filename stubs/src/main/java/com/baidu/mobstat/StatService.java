// Stand-in for Baidu mobile statistics (not served; an outside service): records nothing (no-op).
package com.baidu.mobstat;

import android.content.Context;

public class StatService {

    public static void onPageStart(Context context, String pageName) {
    }

    public static void onPageEnd(Context context, String pageName) {
    }
}
