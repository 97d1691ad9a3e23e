/*
 * Holds a reply with flag, msg and a response carrying one account string.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye._0buy.bean;

public class _0BuyScoreResponse {



    public String flag;
    public String msg;
    public Response response;

    public class Response {
        public String account;
    }
}
