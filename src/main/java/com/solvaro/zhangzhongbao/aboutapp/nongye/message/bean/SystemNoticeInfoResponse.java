/*
 * Holds a reply as public strings: msg and flag, plus a nested response with message, status and
 * data.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.message.bean;

public class SystemNoticeInfoResponse {

    public String msg;
    public String flag;
    public ResponseBean response;

    public static class ResponseBean {

        public String message;
        public String status;
        public String data;
    }
}
