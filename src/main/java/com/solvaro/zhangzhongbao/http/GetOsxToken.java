/*
 * Opens web pages that need a separate "osx" token, and fetches that token when none is cached.
 * skipOsx acts only when the context is a BaseActy and runs through its loginBack. From there it
 * either appends the cached token, token_time and user preferences to the URL, or calls
 * synchronizationId. synchronizationId signs a request from the stored userId and an expiry three
 * minutes ahead, posts it through HttpUtils.postOsx, saves the returned fields in Prefs and, when
 * isJump is set, opens the page in CommonWebView. The preference keys "osxtoken", "tokenTime" and
 * "user" are the only state the two paths share.
 */
package com.solvaro.zhangzhongbao.http;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.App;
import com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.bean.SynchronizationIdBean;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.app.CommonWebView;
import com.solvaro.zhangzhongbao.consts.Const;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.MD5Util;
import com.solvaro.zhangzhongbao.utils.StringUtil;

import es.dmoral.prefs.Prefs;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class GetOsxToken {
    /**
     * Context used for preferences, toasts and starting the web view; skipOsx only acts when it is
     * a BaseActy.
     */
    private Context mContext;

    public GetOsxToken(Context context) {
        this.mContext = context;
    }

    /**
     * Same as skipOsx(url, true), so a token fetched on demand also opens the page.
     */
    public void skipOsx(final String url) {
        skipOsx(url, true);
    }

    public void skipOsx(final String url, final boolean isJump) {
        // With any other context type the call does nothing.
        if (mContext instanceof BaseActy) {
            ((BaseActy) mContext).loginBack(mContext, new BaseActy.ILogin() {

                @Override
                public void success() {
                    // An empty or absent cached token sends the flow to the network, through a new
                    // instance on the same context, so the two instances share state only through
                    // Prefs.
                    if (TextUtils.isEmpty(Prefs.with(mContext).read("osxtoken"))) {
                        Const.buyType = 12;
                        new GetOsxToken(mContext).synchronizationId(url, isJump);
                    } else {
                        // The token is appended with "&" rather than "?", so url is expected to
                        // carry a query string already.
                        String targetUrl = url + "&token=" + Prefs.with(mContext).read("osxtoken")
                                + "&token_time=" + Prefs.with(mContext).readInt("tokenTime") + "&user=" + StringUtil.toUtf8(Prefs.with(mContext).read("user"));
                        CommonWebView.start(mContext, targetUrl, "");
                    }
                }
            });
        }
    }

    public void synchronizationId(final String url, final boolean isJump, final INetStatus iNetStatus) {
        // Without the app login token the method returns at once, and iNetStatus.start() is not
        // called either.
        if (TextUtils.isEmpty(Prefs.with(App.APP_CONTEXT).read("token"))) {
            return;
        }
        if (iNetStatus!=null){
            iNetStatus.start();
        }
        //三分钟后的过期时间（秒）
        String endtimestampStr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 3 * 60 * 1000));
        Date date = null;
        try {
            // Formatting and then parsing back at second precision drops the milliseconds, so the
            // value divided below is whole seconds: a target of 1,000,123,456 ms becomes
            // 1,000,123,000 and then 1,000,123.
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(endtimestampStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long endtimestamp = date.getTime() / 1000;
        String userToken = Prefs.with(mContext).read("userId");
        // The token is an MD5 digest of a fixed prefix plus the userId; sign digests a prefix, the
        // expiry seconds, this token and the userId in that exact order, and any change to the
        // order changes the digest.
        String token = MD5Util.getMD5Str("YOUR_TOKEN_SALT" + userToken);
        String sign = MD5Util.getMD5Str("YOUR_SIGN_SECRET" + endtimestamp + token + userToken);
        RequestParams params = new RequestParams("https://admin.example/commonapi/User/userWebsiteAutoLogin");
        params.addParameter("appKey", "YOUR_APP_KEY");
        params.addParameter("endtimestamp", endtimestamp);
        params.addParameter("user_token", userToken);
        params.addParameter("sign", sign);
        params.addParameter("token", token);
        // postOsx skips the stored login token parameter and the flag-33 handling that
        // HttpUtils.post adds.
        HttpUtils.postOsx(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                try {
                    JSONObject pJsonObj = new JSONObject(result);
                    String msg = pJsonObj.getString("msg");
                    // Nothing is stored unless msg is "ok" and code is 200; msg "ok" with any
                    // other code ends silently, without a toast.
                    if (msg.equals("ok")) {
                        SynchronizationIdBean synBean = new Gson().fromJson(result, SynchronizationIdBean.class);
                        if (synBean.getCode() == 200) {
                            Prefs.with(mContext).writeInt("tokenTime", synBean.getData().getToken_time());
                            Prefs.with(mContext).write("user", synBean.getData().getUser().toString());
                            Prefs.with(mContext).write("osxtoken", synBean.getData().getToken());
                            // Read back from Prefs rather than taken from the response, so the
                            // jump uses exactly what was stored.
                            final String token = Prefs.with(mContext).read("osxtoken");
                            if (isJump) {
                                // An empty token only produces a toast; the page is not opened.
                                if (token.equals("")) {
                                    DToastUtil.toastS(mContext, "未获取到osx登录信息");
                                } else {
                                    String targetUrl = url + "&token=" + Prefs.with(mContext).read("osxtoken")
                                            + "&token_time=" + Prefs.with(mContext).readInt("tokenTime") + "&user=" + StringUtil.toUtf8(Prefs.with(mContext).read("user"));
                                    CommonWebView.start(mContext, targetUrl, "");
                                }
                            }
                        }
                    } else {
                        DToastUtil.toastS(mContext, "osx登录错误");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ex.printStackTrace();
                DToastUtil.toastS(mContext, "osx登录错误");
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                if (iNetStatus!=null){
                    iNetStatus.success();
                }
            }
        });
    }



    /**
     * Variant without progress callbacks.
     */
    public void synchronizationId(final String url, final boolean isJump) {
        synchronizationId(url, isJump,null);
    }

    /**
     * Optional hooks: start() runs before the request is sent, and success() runs when it
     * finishes.
     */
    public interface INetStatus{
        void start();
        void success();
    }
}
