/*
 * Holds a single-record answer: flag and msg plus one ResponseBean with type, type_title, money,
 * date, order_sn, balance and remark strings. Both classes implement Serializable and offer
 * getter/setter pairs with no checks.
 */
package com.solvaro.zhangzhongbao.bean;

import java.io.Serializable;

public class WalletdateBean implements Serializable {
    private String flag;
    private String msg;
    /**
     * One object rather than a list, so this answer holds at most one record.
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
         * Stored beside type_title; the class never derives one from the other.
         */
        private String type;
        private String type_title;
        /**
         * money and balance are both text; any arithmetic on them needs parsing, and a null from
         * an unset field fails at that point.
         */
        private String money;
        /**
         * Kept as a string, with no date parsing here.
         */
        private String date;
        private String order_sn;
        private String balance;
        private String remark;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType_title() {
            return type_title;
        }

        public void setType_title(String type_title) {
            this.type_title = type_title;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
