/*
 * Holds a submit reply with flag, msg and a response giving the order ids, the total and the
 * is_pw, user_integral and enough values, all as strings.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye._0buy.bean;

public class SumbitOrder0BuyResponse {


    public String flag;
    public String msg;
    public ResponseBean response;

    public static class ResponseBean {
        public String order_id;
        public String total_price;
        public String buy_type;
        public String order_sn;
        public String is_pw;
        public String user_integral;
        public String enough;
    }
}
