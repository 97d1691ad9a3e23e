/*
 * Parsed refund reply holding only outer msg and flag plus inner status and message.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean;

public class EquityRefundResponse {

    public String msg;
    public String flag;
    public ResponseBean response;

    public static class ResponseBean {

        public String status;
        public String message;
    }
}
