/*
 * Carries a list answer whose response is a List of ResponseBean account entries (id, account,
 * account_name, color_id, is_default, logo), all strings, plus the usual flag and msg. Outer and
 * inner classes implement Serializable and expose plain getter/setter pairs with no checks.
 */
package com.solvaro.zhangzhongbao.bean;

import java.io.Serializable;
import java.util.List;

public class PayBackListBean implements Serializable {
    private String flag;
    private String msg;
    /**
     * A list rather than a single object; an empty list and a null list are distinct states, and
     * nothing here turns one into the other.
     */
    private List<ResponseBean> response;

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

    public List<ResponseBean> getResponse() {
        return response;
    }

    public void setResponse(List<ResponseBean> response) {
        this.response = response;
    }

    public static class ResponseBean implements Serializable {
        private String id;
        private String account;
        private String account_name;
        private String color_id;
        /**
         * Held as a string flag, not a boolean; its meaning is whatever the caller compares it
         * against, since nothing here interprets it.
         */
        private String is_default;
        private String logo;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getAccount_name() {
            return account_name;
        }

        public void setAccount_name(String account_name) {
            this.account_name = account_name;
        }

        public String getColor_id() {
            return color_id;
        }

        public void setColor_id(String color_id) {
            this.color_id = color_id;
        }

        public String getIs_default() {
            return is_default;
        }

        public void setIs_default(String is_default) {
            this.is_default = is_default;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }
    }
}
