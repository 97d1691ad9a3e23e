/*
 * Holds a reply that has only flag and msg; its response type has no fields.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye._0buy.bean;

public class StringResponse {



    public String flag;
    public String msg;
    public Response response;

    /**
     * An empty, non-static inner class, so an instance can only be created through an enclosing
     * StringResponse.
     */
    public class Response {

    }
}
