// Stand-in for ShareSDK's WeChat tools (not served; an outside share service): the activity WeChat
// opens with its requests. No WeChat is on this device, so no request arrives.
package cn.sharesdk.wechat.utils;

import android.app.Activity;

public class WechatHandlerActivity extends Activity {

    public void onGetMessageFromWXReq(WXMediaMessage message) {
    }

    public void onShowMessageFromWXReq(WXMediaMessage message) {
    }
}
