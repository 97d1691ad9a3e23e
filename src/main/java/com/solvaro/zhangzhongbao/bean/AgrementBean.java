/*
 * Serializable holder for a response with flag, msg and a response object carrying a single
 * card_bind string; every field has a getter and setter and is null until set.
 */
package com.solvaro.zhangzhongbao.bean;

import java.io.Serializable;

public class AgrementBean implements Serializable {
    private String flag;
    private String msg;
    private ResponseBean response;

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

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    /**
     * This nested class must stay Serializable too, since serializing the outer bean writes it.
     */
    public static class ResponseBean implements Serializable {
        private String card_bind;

        public String getCard_bind() {
            return card_bind;
        }

        public void setCard_bind(String card_bind) {
            this.card_bind = card_bind;
        }
    }
}
