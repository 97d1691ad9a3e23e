/*
 * Wraps a reply flag and message around a single ResponseBean, not a list, which holds mobile,
 * balance, account, type, logo and id as text. Both classes implement Serializable, so a loaded
 * instance can be passed on whole through Java serialization.
 */
package com.solvaro.zhangzhongbao.bean;

import java.io.Serializable;

public class newBankbean implements Serializable {
    private String flag;
    private String msg;
    /**
     * A single object, not a list. It is null when the reply carried none, so check it before
     * reading its fields.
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
        private String mobile;
        /**
         * Balance is text, so it can be shown without conversion, but any sum or comparison needs
         * parsing first, which fails on null or non-numeric text.
         */
        private String balance;
        private String account;
        /**
         * type and id are also Strings. A missing value reads null, and tests against them must
         * use equals, not ==.
         */
        private String type;
        private String logo;
        private String id;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
