/*
 * Holds the parsed answer in plain getter and setter pairs: flag and msg describe the call, and
 * info carries the code's state. The class is Serializable so it can be put in an Intent or
 * Bundle, and that works only because InfoBean is Serializable too.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean;

import java.io.Serializable;

/**
 * Answer of Merchant/merchant_channel: the state of the shop's collection code.
 */
public class ShopGetQrcodeResponse implements Serializable {

    private String flag;
    private String msg;
    private InfoBean info;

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

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * status: 0 open (qrcode set), 1 forbidden, 2 refused, 3 in review, 4 review refused, 100 not applied.
     */
    public static class InfoBean implements Serializable {

        /**
         * The status codes arrive as text, so compare them as strings, for example
         * "3".equals(status), not as numbers.
         */
        private String status;
        private String qrcode;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }
    }
}
