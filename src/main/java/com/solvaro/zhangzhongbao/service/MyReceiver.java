/*
 * Receives JPush broadcasts and acts on their action string. Registration IDs, custom messages,
 * notifications, rich-push callbacks and connection changes are only logged, while opening a
 * notification starts MessageActivity in a new task. The latest Context is kept in a field so the
 * private helpers can start activities. JumpDiffrentPage maps a JSON payload's type to a screen,
 * and logout posts a sign-out request through HttpUtils.post and resets the stored login state
 * when the server answers with flag 1.
 */
package com.solvaro.zhangzhongbao.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.aboutapp.discover.DiscoverDetailsActivity;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.MainActivity;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.MessageActivity;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.XiaoxiDetailActivity;
import com.solvaro.zhangzhongbao.aboutapp.mine.CertificationActivity;
import com.solvaro.zhangzhongbao.aboutapp.mine.CouponActivity;
import com.solvaro.zhangzhongbao.aboutapp.mine.MineIncomeActivity;
import com.solvaro.zhangzhongbao.aboutapp.mine.SalesmanActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.DingDanDetailActivity;
import com.solvaro.zhangzhongbao.bean.Info;
import com.solvaro.zhangzhongbao.bean.JpushBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.L;

import es.dmoral.prefs.Prefs;

import java.net.HttpCookie;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.http.cookie.DbCookieStore;

public class MyReceiver extends BroadcastReceiver {
    /**
     * Log tag passed to Logger with each message.
     */
    private static final String TAG = "JIGUANG-Example";
    /**
     * Set at the start of every onReceive; the helper methods use whatever context the last
     * broadcast supplied.
     */
    private Context mContext;


    @Override
    public void onReceive(Context context, Intent intent) {
        try {

            // Null for an intent without extras; the exception that follows in any branch reading
            // the bundle is caught and logged below.
            Bundle bundle = intent.getExtras();
            mContext = context;
            if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
                String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
                Logger.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);
            } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
                L.e("title==" + bundle.getString(JPushInterface.EXTRA_TITLE) + "  message==" + bundle.getString(JPushInterface.EXTRA_MESSAGE));
            } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                // Bundle.getInt returns 0 when the id extra is missing.
                int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

            } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 用户点击打开了通知");
                // A receiver's context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is needed to
                // start one from here; none of the notification's extras are passed on.
                Intent intent1 = new Intent(mContext, MessageActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent1);
            } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));
            } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
                // Defaults to false when the extra is absent.
                boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
                Logger.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Logger.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            // Catches every exception, so a malformed broadcast is logged rather than thrown out
            // of onReceive.
            Logger.e(e, "[MyReceiver] onReceive failed for " + intent.getAction());
        }

    }


    /**
     * Parses a JSON payload into JpushBean and picks a screen by its trimmed type: " 3 " becomes
     * "3" and opens the order detail with order_id. A null type, or any value outside "1" to "11",
     * starts nothing. Types 4 and 5 share the coupon screen, 9 and 10 share the salesman screen,
     * and 11 signs out instead of opening a page.
     */
    private void JumpDiffrentPage(String bean) {
        Gson gson = new Gson();
        JpushBean jpushBean = gson.fromJson(bean, JpushBean.class);
        // Each condition checks for null again because getType() is called afresh each time. Since
        // && binds tighter than ||, the double conditions below read as "4 or 5" and "9 or 10".
        if (jpushBean.getType() != null && jpushBean.getType().trim().equals("1")) {
            //            最新消息详情
            Intent intent1 = new Intent(mContext, XiaoxiDetailActivity.class);
            // The URL travels under the key "xiaoxibean" and the share picture under "picture".
            intent1.putExtra("xiaoxibean", jpushBean.getUrl());
            intent1.putExtra("title", jpushBean.getTitle());
            intent1.putExtra("share_title", jpushBean.getShare_title());
            intent1.putExtra("content", jpushBean.getContent());
            intent1.putExtra("picture", jpushBean.getShare_pic());
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent1);
        } else if (jpushBean.getType() != null && jpushBean.getType().trim().equals("2")) {
            //            发现详情
            Intent intent1 = new Intent(mContext, DiscoverDetailsActivity.class);
            // Same extras as type 1, except that the URL key is "details" and no share_title is
            // sent.
            intent1.putExtra("details", jpushBean.getUrl());
            intent1.putExtra("title", jpushBean.getTitle());
            intent1.putExtra("content", jpushBean.getContent());
            intent1.putExtra("picture", jpushBean.getShare_pic());
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent1);
        } else if (jpushBean.getType() != null && jpushBean.getType().trim().equals("3")) {
            //            我的订单详情
            Intent intent1 = new Intent(mContext, DingDanDetailActivity.class);
            intent1.putExtra("order_id", jpushBean.getOrder_id());
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent1);
        } else if (jpushBean.getType() != null && jpushBean.getType().trim().equals("4") || jpushBean.getType() != null && jpushBean.getType().trim().equals("5")) {
            //            CouponActivity
            Intent intent1 = new Intent(mContext, CouponActivity.class);
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent1);
        } else if (jpushBean.getType() != null && jpushBean.getType().trim().equals("6")) {
            //首页
            Intent intent1 = new Intent(mContext, MainActivity.class);
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent1);
        } else if (jpushBean.getType() != null && jpushBean.getType().trim().equals("7")) {
            //实名认证
            Intent intent1 = new Intent(mContext, CertificationActivity.class);
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent1);
        } else if (jpushBean.getType() != null && jpushBean.getType().trim().equals("8")) {
            //收益
            Intent intent1 = new Intent(mContext, MineIncomeActivity.class);
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent1);
        } else if (jpushBean.getType() != null && jpushBean.getType().trim().equals("9") || jpushBean.getType() != null && jpushBean.getType().trim().equals("10")) {
            //店员管理
            Intent intent1 = new Intent(mContext, SalesmanActivity.class);
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent1);
        } else if (jpushBean.getType() != null && jpushBean.getType().trim().equals("11")) {
            logout();
        }
    }



    /**
     * Sends the sign-out request through HttpUtils.post, so it carries the stored token and gets
     * the flag-33 handling.
     */
    private void logout() {
        RequestParams params = new RequestParams("https://app.example/app228.php/Public/out");

        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Info info = new Gson().fromJson(result, Info.class);
                // Only flag 1 resets local state; any other flag, an error or a cancellation
                // leaves everything as it was.
                if (info.getFlag() == 1) {
                    // Clears the saved encoded username and password and the login-related flags.
                    Prefs.with(mContext).write("usernameBase64", null);
                    Prefs.with(mContext).write("passwordBase64", null);
                    Prefs.with(mContext).writeBoolean("weChatLogin", false);
                    Prefs.with(mContext).writeBoolean("qqLogin", false);
                    Prefs.with(mContext).writeBoolean("isLogin", false);
                    // Scans the xUtils cookie store and saves the value of any PHPSESSID cookie as
                    // session_id; if there are several, the last one wins.
                    List<HttpCookie> cookies = DbCookieStore.INSTANCE.getCookies();
                    for (int i = 0; i < cookies.size(); i++) {
                        HttpCookie cookie = cookies.get(i);
                        if ("PHPSESSID".equals(cookie.getName())) {
                            String session_id = cookie.getValue();
                            Prefs.with(mContext).write("session_id", session_id);
                            Logger.d("onSuccess: session_id saved");
                        }
                    }
                    // Removes the push alias for this device, passing 0 as the sequence number.
                    JPushInterface.deleteAlias(mContext, 0);
                    // Returns to MainActivity with "mine" set to true, in a new task because
                    // mContext is the receiver's context.
                    Intent intent2 = new Intent(mContext, MainActivity.class);
                    intent2.putExtra("mine", true);
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent2);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

}
