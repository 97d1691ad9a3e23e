// Stand-in for the Baidu map SDK (not served; an outside service): hands a route to the Baidu Maps
// app, which is not on this device, so no route opens.
package com.baidu.mapapi.utils.route;

import android.content.Context;

public class BaiduMapRoutePlan {

    public static void openBaiduMapDrivingRoute(RouteParaOption option, Context context) {
    }

    public static void finish(Context context) {
    }
}
