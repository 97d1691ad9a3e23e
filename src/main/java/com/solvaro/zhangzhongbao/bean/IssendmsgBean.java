/*
 * Read-only pair of an int flag and a message; the flag reads 0 if it is never filled in.
 */
package com.solvaro.zhangzhongbao.bean;

import java.io.Serializable;

public class IssendmsgBean implements Serializable {
    private int flag;
    private String msg;

    public int getFlag() {
        return flag;
    }

    public String getMsg() {
        return msg;
    }
}
