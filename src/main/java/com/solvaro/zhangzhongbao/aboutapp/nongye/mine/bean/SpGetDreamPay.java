/*
 * Keeps a pending payment's id and money in preferences as Gson JSON under "getDream". putBean
 * replaces the record; getBean parses a new copy on each call.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean;

import com.google.gson.Gson;
import com.solvaro.zhangzhongbao.App;

import es.dmoral.prefs.Prefs;

public class SpGetDreamPay {

    public String id;
    public String money;

    public SpGetDreamPay(String id, String money) {
        this.id = id;
        this.money = money;
    }

    /**
     * Each call re-reads and re-parses the stored string, so edits to the result are not saved.
     */
    public static SpGetDreamPay getBean() {
        String param = Prefs.with(App.APP_CONTEXT).read("getDream");
        return new Gson().fromJson(param, SpGetDreamPay.class);
    }

    public static void putBean(String id, String money) {
        SpGetDreamPay bean = new SpGetDreamPay(id, money);
        String param = new Gson().toJson(bean);
        Prefs.with(App.APP_CONTEXT).write("getDream", param);
    }
}
