/*
 * Wraps xUtils http calls for the app's own API and for plain requests. The get and post overloads
 * all lead to the RequestParams versions, which add the stored login "token" preference as a body
 * parameter when it is non-empty. post also wraps the caller's callback. Each successful body is
 * parsed as JSON, a body that carries a "value" key is decoded through EntryptUtils, and a flag of
 * 33 clears the login state and keeps the response from reaching the caller. postOsx, DownLoadFile
 * and ignoreSSLHandshake bypass both the token and the flag handling.
 */
package com.solvaro.zhangzhongbao.http;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.solvaro.zhangzhongbao.App;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;

import es.dmoral.prefs.Prefs;

import java.io.File;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class HttpUtils {

    /**
     * Get请求
     *
     * @param url      请求地址
     * @param callback 请求结果回调对象 这里Cancelable是请求句柄 可以通过cancelable.cancel()取消请求
     */
    public static Callback.Cancelable get(String url, Callback.CommonCallback<?> callback) {
        RequestParams params = new RequestParams(url);
        return get(params, callback);
    }

    /**
     * Each map entry becomes a body parameter under its own key, and the map must not be null.
     */
    public static Callback.Cancelable get(String url, Map<String, String> values, Callback.CommonCallback<?> callback) {
        RequestParams params = new RequestParams(url);
        Iterator iterator = values.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> data = (Map.Entry) iterator.next();
            params.addBodyParameter(data.getKey(), data.getValue());
        }
        return get(params, callback);
    }

    /**
     * GET请求
     *
     * @param params   请求参数封装对象
     * @param callback 请求结果回调对象
     */
    public static Callback.Cancelable get(RequestParams params, Callback.CommonCallback<?> callback) {
        // The token is read on each call, so once the flag-33 branch clears it, the next request
        // stops sending it.
        final String token = Prefs.with(App.APP_CONTEXT).read("token");
        if (!TextUtils.isEmpty(token)) {
            params.addBodyParameter("token", token);
        }
        return x.http().get(params, callback);
    }

    /**
     * Post请求
     *
     * @param url      请求地址
     * @param callback 请求结果回调对象
     */
    public static Callback.Cancelable post(String url, Callback.CommonCallback<String> callback) {
        RequestParams params = new RequestParams(url);
        return post(params, callback);
    }

    /**
     * Copies entries the same way as the GET map variant, then applies the token and flag handling
     * of post(RequestParams, ...).
     */
    public static Callback.Cancelable post(String url, Map<String, String> values, Callback.CommonCallback<String> callback) {
        RequestParams params = new RequestParams(url);
        Iterator iterator = values.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> data = (Map.Entry) iterator.next();
            params.addBodyParameter(data.getKey(), data.getValue());
        }
        return post(params, callback);
    }
    /**
     * POST请求
     *
     * @param params   请求参数封装对象
     * @param callback 请求结果回调对象
     */

    public static Callback.Cancelable post(RequestParams params, final Callback.CommonCallback<String> callback) {
        final String token = Prefs.with(App.APP_CONTEXT).read("token");
        if (!TextUtils.isEmpty(token)) {
            params.addBodyParameter("token", token);
        }
        // Decorator that passes error, cancel and finish through unchanged and filters only
        // onSuccess.
        Callback.CommonCallback<String> callbackNew = new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Map<String, Object> ret = new HashMap<String, Object>();
                Gson gson = new Gson();
                // The body must be a JSON object; inside the map Gson gives numbers back as Double
                // and strings as String.
                ret = gson.fromJson(s, HashMap.class);
                if (!ret.containsKey("flag")) {
                    // A body with no "flag" but with a "value" key is treated as encoded: it is
                    // decoded first, and the decoded JSON is then checked for flag 33.
                    if (ret.containsKey("value")){
                        String v = EntryptUtils.decodeServiceData(s);
                        ret = gson.fromJson(v, HashMap.class);
                        if (ret.containsKey("flag")) {
                            // On a flag-33 response the server message is shown, isLogin is set to
                            // false, the stored token is emptied and the method returns. The
                            // caller's onSuccess never runs, though its onFinished still does.
                            if (ret.get("flag").toString().equals("33")){
                                DToastUtil.toastS(App.APP_CONTEXT,ret.get("msg").toString());
                                Prefs.with(App.APP_CONTEXT).writeBoolean("isLogin", false);
                                Prefs.with(App.APP_CONTEXT).write("token", "");
                                return;
                            }
                        }
                    }
                }else{
                    // Parses the same string already parsed above, so ret is unchanged.
                    ret = gson.fromJson(s, HashMap.class);
                    if (ret.containsKey("flag")) {
                        if (ret.get("flag").equals("33")){
                            DToastUtil.toastS(App.APP_CONTEXT,ret.get("msg").toString());
                            Prefs.with(App.APP_CONTEXT).writeBoolean("isLogin", false);
                            Prefs.with(App.APP_CONTEXT).write("token", "");
                            return;
                        }
                    }
                }
                // The original body s is passed on rather than the decoded text, so when the body
                // was encoded, callers receive it in that form.
                callback.onSuccess(s);
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                callback.onError(throwable, b);
            }

            @Override
            public void onCancelled(CancelledException e) {
                callback.onCancelled(e);
            }

            @Override
            public void onFinished() {
                callback.onFinished();
            }
        };

        return x.http().post(params, callbackNew);
    }

    /**
     * Posts exactly the given params with the caller's callback: no stored token is added and no
     * flag check runs.
     */
    public static Callback.Cancelable postOsx(RequestParams params, Callback.CommonCallback<?> callback) {
        return x.http().post(params, callback);
    }


    /**
     * 单张文件上传
     * 文件上传建议使用post
     *
     * @param url      上传地址
     * @param filekey  文件参数名
     * @param file     上传的文件
     * @param callback 请求结果回调对象
     * @return 请求句柄
     */
    public static Callback.Cancelable uploadFile(String url, String filekey, File file, Callback.CommonCallback<String> callback) {
        RequestParams params = new RequestParams(url);
        // Routed through post, so the upload also carries the login token and gets the flag-33
        // handling.
        params.addBodyParameter(filekey, file);
        return post(params, callback);
    }


    /**
     * 多张文件上传
     *
     * @param url      上传地址
     * @param files    key   filekey; value  file
     * @param callback 请求结果回调对象
     * @return 请求句柄
     */
    public static Callback.Cancelable uploadFile(String url, Map<String, File> files, Callback.CommonCallback<String> callback) {
        // One body parameter per entry, with the map key as the parameter name of that file.
        RequestParams params = new RequestParams(url);
        Iterator iterator = files.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<String, File> data = (Map.Entry) iterator.next();
            params.addBodyParameter(data.getKey(), data.getValue());
        }

        return post(params, callback);
    }


    /**
     * 下载文件
     *
     * @param url      下载地址
     * @param filePath 保存路径
     * @param callback 请求结果回调对象
     */
    public static Callback.Cancelable DownLoadFile(String url, String filePath, Callback.CommonCallback<?> callback) {
        RequestParams params = new RequestParams(url);
        //断点续传
        params.setAutoResume(true);
        //自定义保存路径
        params.setSaveFilePath(filePath);
        // Goes straight to x.http(), so downloads carry no login token.
        return x.http().get(params, callback);
    }


    /**
     * 使用系统默认的https证书校验
     */
    public static void ignoreSSLHandshake() {
        try {
            // Passing null key and trust managers makes SSLContext.init use the platform defaults.
            // The resulting factory becomes the process-wide default for HttpsURLConnection; if
            // any step throws, the exception is swallowed and the previous default stays in place.
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, null, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (Exception ignored) {
        }
    }
}
