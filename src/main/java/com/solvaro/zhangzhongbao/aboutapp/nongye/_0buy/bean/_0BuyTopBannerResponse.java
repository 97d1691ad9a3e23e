/*
 * Holds a reply with flag, msg and a response carrying an image string and an is_jump string.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye._0buy.bean;

public class _0BuyTopBannerResponse {



    public String flag;
    public String msg;
    public Response response;

    public class Response {
        public String is_jump;
        public String image;
    }
}
