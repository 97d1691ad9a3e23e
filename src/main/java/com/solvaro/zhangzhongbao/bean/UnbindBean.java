/*
 * Holds an account answer: flag and msg plus a ResponseBean with logo, account_name, account_type,
 * mobile_display, short_account and mobile strings. Both classes are Serializable, with
 * getter/setter pairs and no validation.
 */
package com.solvaro.zhangzhongbao.bean;

import java.io.Serializable;

public class UnbindBean implements Serializable {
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
     * With no serialVersionUID declared, the JVM derives one from the class's members, so adding
     * or renaming a member makes earlier serialized copies unreadable.
     */
    public static class ResponseBean implements Serializable {
        private String logo;
        private String account_name;
        private String account_type;
        /**
         * Separate from mobile; the class keeps both and derives neither from the other, so
         * setting mobile leaves mobile_display unchanged.
         */
        private String mobile_display;
        /**
         * Stored independently of account_name; no shortening happens here.
         */
        private String short_account;
        private String mobile;

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getAccount_name() {
            return account_name;
        }

        public void setAccount_name(String account_name) {
            this.account_name = account_name;
        }

        public String getAccount_type() {
            return account_type;
        }

        public void setAccount_type(String account_type) {
            this.account_type = account_type;
        }

        public String getMobile_display() {
            return mobile_display;
        }

        public void setMobile_display(String mobile_display) {
            this.mobile_display = mobile_display;
        }

        public String getShort_account() {
            return short_account;
        }

        public void setShort_account(String short_account) {
            this.short_account = short_account;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
