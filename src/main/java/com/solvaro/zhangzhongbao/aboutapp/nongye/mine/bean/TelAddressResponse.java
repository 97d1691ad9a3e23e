/*
 * Parsed lookup reply whose only payload is the area string.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean;

public class TelAddressResponse {

    public String msg;
    public String flag;
    public ResponseBean response;

    public static class ResponseBean {

        public String area;
    }
}
