/*
 * Reply to a QR bank payment: an outer envelope with a text flag and message, wrapping a
 * ResponseBean that has its own message, flag and a recharge number. Both levels are Serializable.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.user.bean;

import java.io.Serializable;

public class QrPayBankResponse implements Serializable {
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

    public static class ResponseBean implements Serializable {
        private String msg;
        /**
         * Unlike the outer flag, this one is an int, so it defaults to 0 and is compared as a
         * number.
         */
        private int flag;
        /**
         * Kept as text, including any leading zeros.
         */
        private String recharge_no;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public String getRecharge_no() {
            return recharge_no;
        }

        public void setRecharge_no(String recharge_no) {
            this.recharge_no = recharge_no;
        }
    }
}
