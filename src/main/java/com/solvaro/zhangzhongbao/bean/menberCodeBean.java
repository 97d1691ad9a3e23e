package com.solvaro.zhangzhongbao.bean;

/**
 * The user's invitation code: flag "200" on success, response the code.
 */
public class menberCodeBean {

    private String flag;
    private String msg;
    private String response;

    public String getFlag() { return flag; }
    public String getMsg() { return msg; }
    public String getResponse() { return response; }
}
