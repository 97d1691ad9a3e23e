/*
 * Holds eleven String values for one request. The constructor copies each argument into the public
 * field of the same name. Under Gson's default naming, those field names become the JSON keys.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.bean.encode;

/**
 * Request body of joinpay/equity_send_code (bank card pay of an equity purchase), serialised with Gson and sent encoded as "value".
 */
public class EquityBankPayR {

    public String card_id;
    public String pay_type;
    public String delivery_phone;
    public String delivery_address;
    public String delivery_name;
    public String user_bank_id;
    public String mes;
    public String last_bank_order;
    public String money;
    public String token;
    public String specsid;

    /**
     * Every parameter is a String, so two swapped arguments still compile and send wrong values.
     * Callers must follow this exact order, and a new field means changing the constructor and
     * every caller.
     */
    public EquityBankPayR(String card_id, String pay_type, String delivery_phone, String delivery_address, String delivery_name, String user_bank_id, String mes, String last_bank_order, String money, String token, String specsid) {
        this.card_id = card_id;
        this.pay_type = pay_type;
        this.delivery_phone = delivery_phone;
        this.delivery_address = delivery_address;
        this.delivery_name = delivery_name;
        this.user_bank_id = user_bank_id;
        this.mes = mes;
        this.last_bank_order = last_bank_order;
        this.money = money;
        this.token = token;
        this.specsid = specsid;
    }
}
