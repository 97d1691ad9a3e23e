package com.solvaro.zhangzhongbao.bean;

/**
 * The price of an order after the user's discount rate: flag "200" on success.
 */
public class HlgoodspriceBean {

    private String flag;
    private String msg;
    private ResponseBean response;

    public String getFlag() { return flag; }
    public String getMsg() { return msg; }
    public ResponseBean getResponse() { return response; }

    public static class ResponseBean {

        /** the rate, 0..1 */
        private String zkrate;
        private String pay_price;

        public String getZkrate() { return zkrate; }
        public String getPay_price() { return pay_price; }
    }
}
