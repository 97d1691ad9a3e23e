/*
 * Holds a flag, a message and a response that is plain text, not a nested object. Whatever the
 * reply carries arrives as one String, or null when it is absent, and the bean is Serializable as
 * it stands.
 */
package com.solvaro.zhangzhongbao.bean;

import java.io.Serializable;

public class inpayphonebean implements Serializable {
    private String flag;
    private String msg;
    private String response;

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

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }
}
