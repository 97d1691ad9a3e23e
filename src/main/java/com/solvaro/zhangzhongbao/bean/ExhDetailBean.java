package com.solvaro.zhangzhongbao.bean;

/**
 * The answer of Find/exhibitionInfo (ExhibitionDetailActivity): flag "200" and the exhibition.
 */
public class ExhDetailBean {

    private String flag;
    private String msg;
    private ExhDetail response;

    public String getFlag() { return flag; }
    public String getMsg() { return msg; }
    public ExhDetail getResponse() { return response; }
}
