/*
 * Carries a bank-card list answer: a flag, a message and a list of BankCard entries, each with an
 * account, account name, account type and id. The outer class and BankCard both implement
 * Serializable and expose setters, so the list can be built or changed in code and passed through
 * Java serialization.
 */
package com.solvaro.zhangzhongbao.bean;

import java.io.Serializable;
import java.util.List;

public class BankCardListBean implements Serializable {
    private String flag;
    private String msg;
    private List<BankCard> response;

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

    public List<BankCard> getResponse() {
        return response;
    }

    public void setResponse(List<BankCard> response) {
        this.response = response;
    }

    /**
     * Must stay Serializable: the cards are written along with the outer bean, and a
     * non-serializable element would make that throw NotSerializableException.
     */
    public static class BankCard implements Serializable {
        private String account;
        private String account_name;
        private String account_type;
        private String id;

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

        public String getAccount_type() {
            return account_type;
        }

        public void setAccount_type(String account_type) {
            this.account_type = account_type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
