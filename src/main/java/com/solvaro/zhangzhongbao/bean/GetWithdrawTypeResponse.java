/*
 * Plain getter and setter holder for a response envelope with msg, flag and one nested
 * ResponseBean of settings. Field names are written in the JSON key style with no SerializedName
 * annotations, so under name-based deserialization, renaming a field changes the key it maps to.
 * Unlike the other response holders here, it does not implement Serializable, so it cannot be put
 * into an Intent or Bundle as a Serializable.
 */
package com.solvaro.zhangzhongbao.bean;

public class GetWithdrawTypeResponse {

    private String msg;
    private String flag;
    private ResponseBean response;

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

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean {

        /**
         * This is the only int field, so if it is absent from the data it stays 0, while every
         * String field in this class stays null.
         */
        private int is_show;
        private String dividing_line;
        private String less_than;
        private String greater_than;
        private String greater_than_extra;
        private String withdrawal_deduction;

        public int getIs_show() {
            return is_show;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public String getDividing_line() {
            return dividing_line;
        }

        public void setDividing_line(String dividing_line) {
            this.dividing_line = dividing_line;
        }

        public String getLess_than() {
            return less_than;
        }

        public void setLess_than(String less_than) {
            this.less_than = less_than;
        }

        public String getGreater_than() {
            return greater_than;
        }

        public void setGreater_than(String greater_than) {
            this.greater_than = greater_than;
        }

        public String getGreater_than_extra() {
            return greater_than_extra;
        }

        public void setGreater_than_extra(String greater_than_extra) {
            this.greater_than_extra = greater_than_extra;
        }

        public String getWithdrawal_deduction() {
            return withdrawal_deduction;
        }

        public void setWithdrawal_deduction(String withdrawal_deduction) {
            this.withdrawal_deduction = withdrawal_deduction;
        }
    }
}
