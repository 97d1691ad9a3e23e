/*
 * Keeps the home screen's top, bottom and indicator image addresses as Gson JSON under
 * "topBgImage". getBean falls back to a built-in literal of three addresses when the stored string
 * is empty, so callers get a non-null bean before any putBean.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.solvaro.zhangzhongbao.App;

import es.dmoral.prefs.Prefs;

public class SpTopImageBg {

    public AppTopBgResponse.InfoBean infoBean;

    public static AppTopBgResponse.InfoBean getBean() {
        String param = Prefs.with(App.APP_CONTEXT).read("topBgImage");
        // default background images when nothing has been stored yet
        if (TextUtils.isEmpty(param))
            param = "{top: '" + "https://images.example/Public/appindexbg/Android/top_red.png" + "',bottom: '" + "https://images.example/Public/appindexbg/Android/bottom_red.png" + "',indicator: '" + "https://images.example/Public/appindexbg/Android/indicator_red.png" + "'}";
        // The fallback literal uses unquoted keys and single-quoted values, which Gson's lenient
        // parsing in fromJson(String) accepts.
        return new Gson().fromJson(param, AppTopBgResponse.InfoBean.class);
    }

    /**
     * Serializes the given bean as-is; a stored non-empty value then replaces the built-in default
     * on every later read.
     */
    public static void putBean(AppTopBgResponse.InfoBean param) {
        Prefs.with(App.APP_CONTEXT).write("topBgImage", new Gson().toJson(param));
    }
}
