/*
 * Read-only carrier of an int flag, a message and one extra text value; with private fields and no
 * setters, values can arrive only through reflection.
 */
package com.solvaro.zhangzhongbao.bean;

/**
 * 通用返回：flag状态码，msg提示，info附带的值
 */
public class Info {

    private int flag;
    private String msg;
    private String info;

    public int getFlag() {
        return flag;
    }

    public String getMsg() {
        return msg;
    }

    public String getInfo() {
        return info;
    }

}
