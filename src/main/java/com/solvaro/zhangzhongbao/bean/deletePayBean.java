/*
 * Same shape as baseBean, an int flag plus a message, so a flag missing from the data reads 0
 * rather than null.
 */
package com.solvaro.zhangzhongbao.bean;

import java.io.Serializable;

public class deletePayBean implements Serializable {
    private int flag;
    private String msg;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
