/*
 * Holds the string fields of a placement request that is identified by order_sn.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye._0buy.bean;

public class Integral0BuyPlaceR {



    public String order_sn;
    public String price;
    public String pay_code;
    public String pay_code_tab;
    public String token;

    /**
     * Token is the last argument, and every value is stored as it is given, null included.
     */
    public Integral0BuyPlaceR(String order_sn, String price, String pay_code, String pay_code_tab, String token) {
        this.order_sn = order_sn;
        this.price = price;
        this.pay_code = pay_code;
        this.pay_code_tab = pay_code_tab;
        this.token = token;
    }
}
