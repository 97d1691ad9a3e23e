package com.solvaro.zhangzhongbao.bean;

/**
 * The share address of an artist's page: flag "200" on success, response the address.
 */
public class ArtistAddressBean {

    private String flag;
    private String msg;
    private String response;

    public String getFlag() { return flag; }
    public String getMsg() { return msg; }
    public String getResponse() { return response; }
}
