/*
 * Supplies the signed-in user's profile to callers through callbacks: first from a JSON string
 * cached in preferences and, if nothing is cached, from a POST to the member info endpoint. Every
 * fetch first checks the boolean "isLogin" preference. When it is false, the login screen is
 * opened instead and the listener is never called. Network replies go through
 * EntryptUtils.decodeServiceData before Gson parses them into PersonInfoBean. saveUserInfo writes
 * the cache that getUserInfoLocal reads, so a stored profile is served without a request.
 */
package com.solvaro.zhangzhongbao.ui.control;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.solvaro.zhangzhongbao.App;
import com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity.LoginActivity;
import com.solvaro.zhangzhongbao.bean.PersonInfoBean;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;

import es.dmoral.prefs.Prefs;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 获取个人信息的类
 */
public class UserInfoControl {
    /**
     * 获得用户信息
     */
    public interface OnUserInfoListener {
        /**
         * msg is the exception text on network error or cancel, and an empty string when the reply
         * is empty or parses to null.
         */
        void onFail(String msg);

        /**
         * getUserInfoLocal passes null here when nothing is cached, and getUserInfo treats that
         * null as the signal to go to the network.
         */
        void onSuccess(PersonInfoBean.PersonInfomation info);
    }

    /**
     * 用户信息
     */
    public static void getUserInfo(final Context context, final OnUserInfoListener onUserInfoListener) {
        // The local lookup runs synchronously, so a cached profile answers at once. If the user is
        // not logged in, the login screen opens, and neither getUserInfoNet nor the caller's
        // listener is reached.
        getUserInfoLocal(context, new OnUserInfoListener() {
            @Override
            public void onFail(String msg) {
                onUserInfoListener.onFail(msg);
            }

            @Override
            public void onSuccess(PersonInfoBean.PersonInfomation info) {
                if (info != null)
                    onUserInfoListener.onSuccess(info);
                else
                    getUserInfoNet(context, onUserInfoListener);
            }
        });
    }

    /**
     * 从网络获取用户信息，获取成功会调用回调 OnUserInfoListener
     */
    public static void getUserInfoNet(final Context context, final OnUserInfoListener onUserInfoListener) {
        //是否已经登录
        if (isLogin(context)) {
            RequestParams uparams = new RequestParams("https://api.example/app228.php/Member/Info");
            // The token is read with the application context and is added only when non-empty, so
            // a request without a token is still sent.
            String userToken = Prefs.with(App.APP_CONTEXT).read("token");
            //token
            if (!TextUtils.isEmpty(userToken))
                uparams.addBodyParameter("token", userToken);
            // The post completes asynchronously, and exactly one of onSuccess, onError or
            // onCancelled reports to the listener; onFinished adds nothing.
            x.http().post(uparams, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String response) {
                    Gson gson = new Gson();
                    PersonInfoBean personInfoBean;
                    // An empty reply is reported as a failure before any decoding is attempted.
                    if (TextUtils.isEmpty(response)) {
                        onUserInfoListener.onFail("");
                        return;
                    }
                    // The reply is decoded before parsing, and the null check below covers Gson
                    // yielding no object.
                    personInfoBean = gson.fromJson(EntryptUtils.decodeServiceData(response), PersonInfoBean.class);
                    if (personInfoBean == null) {
                        onUserInfoListener.onFail("");
                        return;
                    }
                    // Only the inner profile is handed on, and it is not written to the local
                    // cache here.
                    onUserInfoListener.onSuccess(personInfoBean.getResponse());
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    onUserInfoListener.onFail(ex.toString());
                }

                @Override
                public void onCancelled(CancelledException cex) {
                    onUserInfoListener.onFail(cex.toString());
                }

                @Override
                public void onFinished() {
                }
            });
        } else {
            skipBackLogin(context);
        }
    }

    /**
     * Answers synchronously and never calls onFail: an empty "userinfo" preference gives
     * onSuccess(null).
     */
    public static void getUserInfoLocal(Context context, OnUserInfoListener oninfoLocalListenner) {
        if (isLogin(context)) {
            //已登录
            String info = Prefs.with(context).read("userinfo");
            if (TextUtils.isEmpty(info)) {
                oninfoLocalListenner.onSuccess(null);
                return;
            }
            // The cached string must be JSON in the PersonInfomation shape, as stored through
            // saveUserInfo.
            PersonInfoBean.PersonInfomation informationLocal = new Gson().fromJson(info, PersonInfoBean.PersonInfomation.class);
            oninfoLocalListenner.onSuccess(informationLocal);
        } else {
            skipBackLogin(context);
        }
    }


    /**
     * 用户信息
     */
    public static void getUserResponseNet(final Context context, final OnUserResponseListener onDataListener) {
        //是否已经登录
        if (isLogin(context)) {
            // Sends the same request as getUserInfoNet, but the listener receives the whole parsed
            // PersonInfoBean rather than just its inner profile.
            RequestParams uparams = new RequestParams("https://api.example/app228.php/Member/Info");
            String userToken = Prefs.with(App.APP_CONTEXT).read("token");
            //token
            if (!TextUtils.isEmpty(userToken))
                uparams.addBodyParameter("token", userToken);
            x.http().post(uparams, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String response) {
                    Gson gson = new Gson();
                    PersonInfoBean personInfoBean;
                    if (TextUtils.isEmpty(response)) {
                        onDataListener.onFail("");
                        return;
                    }
                    personInfoBean = gson.fromJson(EntryptUtils.decodeServiceData(response), PersonInfoBean.class);
                    if (personInfoBean == null) {
                        onDataListener.onFail("");
                        return;
                    }
                    onDataListener.onSuccess(personInfoBean);
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    onDataListener.onFail(ex.toString());
                }

                @Override
                public void onCancelled(CancelledException cex) {
                    onDataListener.onFail(cex.toString());
                }

                @Override
                public void onFinished() {
                }
            });
        } else {
            skipBackLogin(context);
        }
    }

    /**
     * Counterpart of OnUserInfoListener for callers that need the full response bean.
     */
    public interface OnUserResponseListener {
        void onFail(String msg);

        void onSuccess(PersonInfoBean response);
    }

    /**
     * 保存用户的个人信息
     */
    public static void saveUserInfo(Context context, String info) {
        // The string is stored unchanged, so it must be JSON that getUserInfoLocal can map to
        // PersonInfomation.
        Prefs.with(context).write("userinfo", info);
    }

    public static boolean isLogin(Context context) {
        // This flag gates every fetch in this class, but nothing in this class writes it.
        return Prefs.with(context).readBoolean("isLogin");
    }

    /**
     * 跳转到登录界面
     */
    public static void skipBackLogin(Context context) {
        // Only starts LoginActivity; callers' listeners are not told about the redirect.
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }
}
