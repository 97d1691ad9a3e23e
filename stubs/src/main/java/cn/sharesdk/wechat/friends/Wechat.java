// Stand-in for ShareSDK (not served; an outside share and sign-in service): the WeChat platform,
// which like every stand-in platform shares nothing and signs no one in.
package cn.sharesdk.wechat.friends;

import android.content.Context;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    public Wechat(Context context) {
        super();
    }
}
