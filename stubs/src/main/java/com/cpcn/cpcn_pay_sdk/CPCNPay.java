// Stand-in for the CPCN payment SDK (not served; a payment service): no payment is made. An Alipay
// payment answers "not completed" (status 6001, cancelled) on the main thread; a WeChat payment
// starts nothing, so WeChat never answers.
package com.cpcn.cpcn_pay_sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class CPCNPay {

    public static void zhifubaoPay(Activity activity, String payUrl, ZhifubaoCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(new PayResult("6001", "支付未完成")));
    }

    public static void weixinPay(Context context, String wechatAppId, String payUrl) {
    }
}
