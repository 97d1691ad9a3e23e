/*
 * Holds the request fields for placing a payment on an order, all as strings.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye._0buy.bean;

public class GetDreamPlaceR {



    public String token;

    public String order_sn;

    public String method_payment;

    public String pay_code;

    public String pay_code_tab;

    /**
     * The order here, with token last, differs from the field order, and every argument is stored
     * without any check.
     */
    public GetDreamPlaceR(String order_sn, String method_payment, String pay_code, String pay_code_tab, String token) {
        this.order_sn = order_sn;
        this.method_payment = method_payment;
        this.pay_code = pay_code;
        this.pay_code_tab = pay_code_tab;
        this.token = token;
    }
}
