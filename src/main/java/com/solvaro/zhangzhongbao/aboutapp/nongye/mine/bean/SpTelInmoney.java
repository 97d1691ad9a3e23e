/*
 * Keeps a pending phone top-up (number, area, total and real amount) and its paid flag as Gson
 * JSON under "normalTelInmoney". A full putBean is written first; the one-argument putBean later
 * rewrites the record with only the flag changed.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean;

import com.google.gson.Gson;
import com.solvaro.zhangzhongbao.App;

import es.dmoral.prefs.Prefs;

public class SpTelInmoney {

    /**
     * 是否支付成功(完成）
     */
    public boolean isPaySuccess;

    public String telNum;
    public String telAddress;
    public String totalAmount;
    public String realAmount;


    public SpTelInmoney(boolean isPaySuccess, String telNum, String telAddress, String totalAmount, String realAmount) {
        this.isPaySuccess = isPaySuccess;
        this.telNum = telNum;
        this.telAddress = telAddress;
        this.totalAmount = totalAmount;
        this.realAmount = realAmount;
    }

    /**
     * Only the flag is set; the four strings stay null.
     */
    public SpTelInmoney(boolean isPaySuccess) {
        this.isPaySuccess = isPaySuccess;
    }

    /**
     * Returns a newly parsed copy each call, so edits to it are not saved.
     */
    public static SpTelInmoney getBean() {
        String param = Prefs.with(App.APP_CONTEXT).read("normalTelInmoney");
        return new Gson().fromJson(param, SpTelInmoney.class);
    }

    public static void putBean(boolean isPaySuccess, String telNum, String telAddress, String totalAmount, String realAmount) {
        SpTelInmoney bean = new SpTelInmoney(isPaySuccess, telNum, telAddress, totalAmount, realAmount);
        String param = new Gson().toJson(bean);
        Prefs.with(App.APP_CONTEXT).write("normalTelInmoney", param);
    }

    /**
     * Rebuilds the record from four separate getBean reads, so a record must already be stored; if
     * stored totalAmount is "50" and realAmount "49.8", both carry over unchanged and only
     * isPaySuccess takes the new value.
     */
    public static void putBean(boolean isPaySuccess) {
        SpTelInmoney bean = new SpTelInmoney(isPaySuccess, getBean().telNum, getBean().telAddress, getBean().totalAmount, getBean().realAmount);
        String param = new Gson().toJson(bean);
        Prefs.with(App.APP_CONTEXT).write("normalTelInmoney", param);
    }
}
