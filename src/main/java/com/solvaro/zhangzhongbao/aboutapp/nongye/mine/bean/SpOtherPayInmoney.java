/*
 * Keeps a pending bill payment (item, account, customer, project, amount, city, address) and its
 * paid flag as Gson JSON under "otherPayInmoney". The usual order is a full putBean before paying,
 * then the one-argument putBean to flip isPaySuccess while keeping every other field.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean;

import com.google.gson.Gson;
import com.solvaro.zhangzhongbao.App;

import es.dmoral.prefs.Prefs;

public class SpOtherPayInmoney {

    /**
     * 是否支付成功(完成）
     */
    public boolean isPaySuccess;

    public String itemId;
    public String rechargeAccount;
    public String customerName;
    public String projectId;
    public String total_amount;
    public String city;
    public String payAddress;


    public SpOtherPayInmoney(boolean isPaySuccess, String itemId, String rechargeAccount, String customerName, String projectId, String total_amount, String city, String payAddress) {
        this.isPaySuccess = isPaySuccess;
        this.itemId = itemId;
        this.rechargeAccount = rechargeAccount;
        this.customerName = customerName;
        this.projectId = projectId;
        this.total_amount = total_amount;
        this.city = city;
        this.payAddress = payAddress;
    }

    /**
     * Leaves all string fields null; only the flag is set.
     */
    public SpOtherPayInmoney(boolean isPaySuccess) {
        this.isPaySuccess = isPaySuccess;
    }

    /**
     * Parses a new copy from preferences on every call; nothing is cached.
     */
    public static SpOtherPayInmoney getBean() {
        String param = Prefs.with(App.APP_CONTEXT).read("otherPayInmoney");
        return new Gson().fromJson(param, SpOtherPayInmoney.class);
    }

    /**
     * Overwrites the whole stored record with the given values.
     */
    public static void putBean(boolean isPaySuccess, String itemId, String rechargeAccount, String customerName,
                               String projectId, String total_amount, String city, String payAddress) {
        SpOtherPayInmoney bean = new SpOtherPayInmoney(isPaySuccess, itemId,
                rechargeAccount, customerName, projectId, total_amount, city, payAddress);
        String param = new Gson().toJson(bean);
        Prefs.with(App.APP_CONTEXT).write("otherPayInmoney", param);
    }

    /**
     * Keeps the stored details and changes only the flag: each getBean call re-reads and re-parses
     * the JSON, seven times here, so a record must already be stored by the full putBean. For
     * example, a stored record with itemId "A" and isPaySuccess false becomes the same record with
     * isPaySuccess true.
     */
    public static void putBean(boolean isPaySuccess) {
        SpOtherPayInmoney bean = new SpOtherPayInmoney(isPaySuccess, getBean().itemId,
                getBean().rechargeAccount, getBean().customerName, getBean().projectId, getBean().total_amount, getBean().city, getBean().payAddress);
        String param = new Gson().toJson(bean);
        Prefs.with(App.APP_CONTEXT).write("otherPayInmoney", param);
    }
}
