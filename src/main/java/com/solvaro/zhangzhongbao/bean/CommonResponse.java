package com.solvaro.zhangzhongbao.bean;

/**
 * An answer whose response is one string, e.g. the logged-in page address of osx/get_login_url.
 */
public class CommonResponse {

    private String flag;
    private String msg;
    private String response;

    public String getFlag() { return flag; }
    public String getMsg() { return msg; }
    public String getResponse() { return response; }
}
