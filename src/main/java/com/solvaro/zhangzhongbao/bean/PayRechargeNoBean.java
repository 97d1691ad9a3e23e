/*
 * Wraps an answer whose only payload is one recharge_no string inside a Serializable ResponseBean,
 * beside flag and msg.
 */
package com.solvaro.zhangzhongbao.bean;

import java.io.Serializable;

public class PayRechargeNoBean implements Serializable {
    private String flag;
    private String msg;
    /**
     * Null until set, so getResponse().getRecharge_no() throws NullPointerException when the
     * response object is missing.
     */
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

    public static class ResponseBean implements Serializable {
        /**
         * Stored and returned unchanged; no format or emptiness check happens here.
         */
        private String recharge_no;

        public String getRecharge_no() {
            return recharge_no;
        }

        public void setRecharge_no(String recharge_no) {
            this.recharge_no = recharge_no;
        }
    }
}
