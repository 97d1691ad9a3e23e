/*
 * Keeps the pending card purchase (card, delivery contact and address, note, money and spec id) in
 * preferences as one Gson JSON string under the key "equityBuy", so a later screen can read it
 * back. putBean overwrites the whole record each time.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean;

import com.google.gson.Gson;
import com.solvaro.zhangzhongbao.App;

import es.dmoral.prefs.Prefs;

public class SpEquityPay {

    public String card_id;
    public String delivery_phone;
    public String delivery_address;
    public String delivery_name;
    public String mes;
    public String money;
    public String specsid;

    public SpEquityPay(String card_id, String delivery_phone, String delivery_address, String delivery_name, String mes, String money, String specsid) {
        this.card_id = card_id;
        this.delivery_phone = delivery_phone;
        this.delivery_address = delivery_address;
        this.delivery_name = delivery_name;
        this.mes = mes;
        this.money = money;
        this.specsid = specsid;
    }

    /**
     * Reads and parses the stored JSON on every call, returning a new object each time; changing
     * that object does not update preferences until putBean runs.
     */
    public static SpEquityPay getBean() {
        String param = Prefs.with(App.APP_CONTEXT).read("equityBuy");
        return new Gson().fromJson(param, SpEquityPay.class);
    }

    /**
     * Builds a fresh bean and replaces any earlier record whole; there is no partial update.
     */
    public static void putBean(String card_id, String delivery_phone, String delivery_address, String delivery_name, String mes, String money, String specsid) {
        SpEquityPay bean = new SpEquityPay(card_id, delivery_phone, delivery_address, delivery_name, mes, money, specsid);
        String param = new Gson().toJson(bean);
        Prefs.with(App.APP_CONTEXT).write("equityBuy", param);
    }
}
