/*
 * Starts a payment for a prepay number through one of three channels. The Alipay path builds a
 * deep link into an Alipay mini-program and opens it with a VIEW intent. The WeChat path builds a
 * page path with a query string and launches a mini-program through the WeChat open SDK. The
 * UnionPay path passes the number to the UnionPay plugin. The methods are static and share no
 * state.
 */
package com.example.mbpaylibrary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;

public class MBPay {

    /**
     * 支付宝支付（通过小程序）
     *
     * @param prePayNo 预支付单号
     */
    public static void MBAliyPay(String prePayNo, Context mContext) {
        // The parameters go into a map and then have their keys sorted, so the order of pairs in
        // the link does not depend on HashMap iteration order.
        HashMap<String, Object> dict = new HashMap<>();
        String apiName = "ALIPAY_MOBAO";
        dict.put("apiName", apiName);
        dict.put("prepayNo", prePayNo);

        StringBuilder url = new StringBuilder("alipays://platformapi/startapp?appId=YOUR_ALIPAY_APP_ID&page=pages/aliPay/aliPay&query=");
        ArrayList<String> keys = new ArrayList<>(dict.keySet());
        // ArrayList 排序
        Collections.sort(keys, (o1, o2) -> {
            return Collator.getInstance().compare(o1, o2);
        });

        // 拼接
        for (String key : keys) {
            url.append(key);
            // The separators are percent-encoded so that all pairs stay inside the single outer
            // query parameter, e.g. apiName%3dALIPAY_MOBAO%26prepayNo%3dP1%26 for prepay number
            // P1.
            url.append("%3d");    // 分隔符 %3d

            // A null prepay number throws NullPointerException here, outside the try block, so it
            // reaches the caller.
            url.append(Objects.requireNonNull(dict.get(key)).toString());
            url.append("%26");    // 拼接连接 %26
        }

        try {
            Uri alipayUri = Uri.parse(url.toString());
            Intent intent = new Intent("android.intent.action.VIEW", alipayUri);
            // This flag lets startActivity work when mContext is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);

        } catch (Exception e) {

        }

    }

    /**
     * 微信支付（通过小程序）
     *
     * @param prePayNo 预支付单号
     * @param wechatId 微信id
     */
    public static void MBWXPay(String prePayNo, String wechatId, Context mContext) {
        HashMap<String, Object> dict = new HashMap<>();
        String appId = "YOUR_WECHAT_APP_ID";
        dict.put("appId", appId);
        dict.put("apiName", "WECHAT_MOBAO");
        dict.put("prepayNo", prePayNo);


        // With Collator order the result for prepay number P1 is
        // pages/pay/pay?apiName=WECHAT_MOBAO&appId=…&prepayNo=P1, since "api" sorts before "app".
        StringBuilder path = new StringBuilder("pages/pay/pay?");
        ArrayList<String> keys = new ArrayList<>(dict.keySet());
        // ArrayList 排序
        Collections.sort(keys, (o1, o2) -> {
            return Collator.getInstance().compare(o1, o2);
        });

        // 拼接
        for (String key : keys) {
            path.append(key);
            path.append("=");    // 分隔符 =

            path.append(Objects.requireNonNull(dict.get(key)).toString());
            path.append("&");    // 拼接连接 &
        }
        //删除最后的 &
        path.deleteCharAt(path.length() - 1);

        IWXAPI api = WXAPIFactory.createWXAPI(mContext, wechatId, true);
        // The app is registered with the given id before sendReq is called on the same api object.
        api.registerApp(wechatId);

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";
        req.path = path.toString();
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }

    /**
     * 银联支付
     *
     * @param activity     当前视图 this
     * @param prePayNo     交易流水号
     */
    public static void MBUPPay(Activity activity, String prePayNo) {
        // 模式 "00"：正式环境
        UPPayAssistEx.startPay(activity, null, null, prePayNo, "00");
    }

    /**
     * 检查银联支付
     *
     * @return 是否安装银联支付
     */
    public static boolean checkWalletInstalled(Context mContext) {
        return UPPayAssistEx.checkWalletInstalled(mContext);
    }
}
