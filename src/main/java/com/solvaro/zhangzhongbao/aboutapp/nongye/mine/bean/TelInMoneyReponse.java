/*
 * Parsed top-up order reply: inner info gives the pay category, order number and total amount. It
 * has both an outer info string and an inner info object, which are separate fields.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean;

public class TelInMoneyReponse {

    public String msg;
    public String flag;
    public String info;
    public ResponseBean response;

    public static class ResponseBean {

        public InfoBean info;
        public String status;
        public String message;

        public static class InfoBean {

            public String paycate;
            public String orderno;
            public String total_amount;
        }
    }
}
