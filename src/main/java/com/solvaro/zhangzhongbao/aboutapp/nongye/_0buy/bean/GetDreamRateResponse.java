/*
 * Holds a reply with flag, msg and a response carrying a single rate as a string.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye._0buy.bean;

public class GetDreamRateResponse {


    public String flag;
    public String msg;
    public ResponseBean response;

    public static class ResponseBean {
        public String rate;
    }
}
