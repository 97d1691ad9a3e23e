// Stand-in for ShareSDK (not served; an outside share and sign-in service): hands out platforms that
// share nothing and sign no one in.
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {

    public static void initSDK(Context context) {
    }

    public static Platform getPlatform(String name) {
        return new Platform();
    }
}
