/*
 * Wraps the WeChat OpenSDK for sharing web pages and opening mini programs. register() registers
 * the app id and starts a broadcast receiver for ACTION_SHARE_RESPONSE. A Response parcelled under
 * EXTRA_RESULT in that broadcast is turned into onSuccess, onCancel or onFail on the current
 * listener. Calls go register, then share, then unregister on the same Context, and unregister
 * also drops the listener.
 */
package com.solvaro.zhangzhongbao.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.solvaro.zhangzhongbao.consts.Const;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信分享：分享网页给好友或朋友圈；分享结果由广播 "action_wx_share_response" 送回
 */
public class WXshare {

    public static final String ACTION_SHARE_RESPONSE = "action_wx_share_response";
    public static final String EXTRA_RESULT = "result";

    private final Context context;
    private final IWXAPI api;
    private OnResponseListener listener;

    /**
     * Results arrive asynchronously. If no listener is set, or the broadcast has no Response
     * extra, the broadcast is ignored.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Response response = intent.getParcelableExtra(EXTRA_RESULT);
            if (listener == null || response == null) {
                return;
            }
            if (response.errCode == BaseResp.ErrCode.ERR_OK) {
                listener.onSuccess();
            } else if (response.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                listener.onCancel();
            } else {
                // Any code other than success or user cancel, such as a denied or failed request,
                // goes to onFail with WeChat's error text.
                listener.onFail(response.errStr);
            }
        }
    };

    public WXshare(Context context) {
        this.context = context;
        // The final argument true makes the SDK check the signature of the WeChat app.
        this.api = WXAPIFactory.createWXAPI(context, Const.WECHAT_APPID, true);
    }

    /** 向微信注册应用，并开始接收分享结果 */
    public WXshare register() {
        api.registerApp(Const.WECHAT_APPID);
        IntentFilter filter = new IntentFilter(ACTION_SHARE_RESPONSE);
        // From API 33, a receiver registered in code must say whether it is exported;
        // RECEIVER_NOT_EXPORTED limits it to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
        return this;
    }

    /** 停止接收分享结果，与 register 成对调用 */
    public void unregister() {
        // Calling this without a prior register, or calling it twice, makes unregisterReceiver
        // throw IllegalArgumentException.
        context.unregisterReceiver(receiver);
        listener = null;
    }

    public WXshare setListener(OnResponseListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * @param flag 0 好友，1 朋友圈
     */
    public WXshare shareUrl(int flag, String url, String title, String desc, Bitmap thumb) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = desc;
        if (thumb != null) {
            // The thumbnail is scaled to 120x120 pixels, whatever its aspect ratio, before it is
            // attached.
            msg.setThumbImage(Bitmap.createScaledBitmap(thumb, 120, 120, true));
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tag uses the current time, so each request gets its own tag.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // Only 0 means a chat session; any other flag value shares to Moments.
        req.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
        return this;
    }

    /**
     * 打开微信小程序（支付），结果由 WXEntryActivity 收到
     *
     * @param userName 小程序原始id
     * @param path     小程序页面路径
     */
    public void gotoMiniProgram(String userName, String path) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        // This always opens the released version of the mini program.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }

    public interface OnResponseListener {
        void onSuccess();

        void onCancel();

        void onFail(String message);
    }

    /** 微信返回结果，可放进Intent */
    public static class Response implements Parcelable {
        public int errCode;
        public String errStr;
        public String transaction;
        public String openId;

        public Response(BaseResp baseResp) {
            errCode = baseResp.errCode;
            errStr = baseResp.errStr;
            transaction = baseResp.transaction;
            openId = baseResp.openId;
        }

        /**
         * Fields are read in the same order that writeToParcel writes them; changing one order
         * without the other corrupts the values.
         */
        protected Response(Parcel in) {
            errCode = in.readInt();
            errStr = in.readString();
            transaction = in.readString();
            openId = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(errCode);
            dest.writeString(errStr);
            dest.writeString(transaction);
            dest.writeString(openId);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Response> CREATOR = new Creator<Response>() {
            @Override
            public Response createFromParcel(Parcel in) {
                return new Response(in);
            }

            @Override
            public Response[] newArray(int size) {
                return new Response[size];
            }
        };
    }
}
