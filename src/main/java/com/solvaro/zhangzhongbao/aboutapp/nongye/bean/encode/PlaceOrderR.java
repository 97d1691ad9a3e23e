package com.solvaro.zhangzhongbao.aboutapp.nongye.bean.encode;

/**
 * Request body of Merchant/place_order (pay a merchant found by its scanned code), serialised with Gson and sent encoded as "value".
 */
public class PlaceOrderR {

    public String mcc;
    public String total_amount;
    public String integral;
    public String money;
    public String method_payment;
    public String paycode;
    public String pay_code_tab;
    public String token;

    public PlaceOrderR(String mcc, String total_amount, String integral, String money, String method_payment, String paycode, String pay_code_tab, String token) {
        this.mcc = mcc;
        this.total_amount = total_amount;
        this.integral = integral;
        this.money = money;
        this.method_payment = method_payment;
        this.paycode = paycode;
        this.pay_code_tab = pay_code_tab;
        this.token = token;
    }
}
