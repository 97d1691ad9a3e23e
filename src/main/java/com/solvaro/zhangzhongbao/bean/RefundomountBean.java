/*
 * Carries only a flag and msg status pair, with Serializable getters and setters and no payload
 * object.
 */
package com.solvaro.zhangzhongbao.bean;

import java.io.Serializable;

public class RefundomountBean implements Serializable {
    private String flag;
    private String msg;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
