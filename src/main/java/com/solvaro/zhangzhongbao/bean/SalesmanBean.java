/*
 * Holds a response envelope of flag, msg and a Salesman record of eight String values: joiner,
 * join_in, num_in, num_out, account_in, account_out, amount and commission. All of them are
 * exposed through plain getters and setters. Salesman is a non-static inner class, so it is
 * created through an enclosing instance, as in bean.new Salesman(), and it keeps that SalesmanBean
 * reachable.
 */
package com.solvaro.zhangzhongbao.bean;

/**
 * 描述: 业务员
 */

public class SalesmanBean {

    private String flag;
    private String msg;
    /**
     * Stays null until setResponse is called, so check for null before reading any Salesman value.
     */
    private Salesman response;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public Salesman getResponse() {
        return response;
    }

    public void setResponse(Salesman response) {
        this.response = response;
    }

    public class Salesman {

        /**
         * Counts and amounts are all strings, so num_in, amount or commission must be parsed
         * before any arithmetic. A null or empty value only fails at that parse step.
         */
        private String joiner;
        private String join_in;
        private String num_in;
        private String num_out;
        private String account_in;
        private String account_out;
        private String amount;
        private String commission;

        public String getJoiner() {
            return joiner;
        }

        public void setJoiner(String joiner) {
            this.joiner = joiner;
        }

        public String getJoin_in() {
            return join_in;
        }

        public void setJoin_in(String join_in) {
            this.join_in = join_in;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public String getAccount_in() {
            return account_in;
        }

        public void setAccount_in(String account_in) {
            this.account_in = account_in;
        }

        public String getNum_in() {
            return num_in;
        }

        public void setNum_in(String num_in) {
            this.num_in = num_in;
        }

        public String getAccount_out() {
            return account_out;
        }

        public void setAccount_out(String account_out) {
            this.account_out = account_out;
        }

        public String getNum_out() {
            return num_out;
        }

        public void setNum_out(String num_out) {
            this.num_out = num_out;
        }
    }

}
