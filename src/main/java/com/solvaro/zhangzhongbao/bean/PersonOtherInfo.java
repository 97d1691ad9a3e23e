/*
 * Holds a response envelope of flag, msg and a ResponseBean, with plain getters and setters
 * throughout. Most ResponseBean fields are int counters, and money is its only String.
 * ResponseBean is a static nested class, so it can be built on its own with new
 * PersonOtherInfo.ResponseBean() and holds no reference to a PersonOtherInfo. Neither class
 * implements Serializable.
 */
package com.solvaro.zhangzhongbao.bean;

public class PersonOtherInfo {

    private String flag;
    private String msg;
    /**
     * Stays null until setResponse is called, so check for null before reading any count from it.
     */
    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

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

    public static class ResponseBean {

        private String money;
        /**
         * The counts are primitive ints, so a count that was never set reads as 0 and cannot be
         * told apart from a real zero. Only money can be null.
         */
        private int waitpaynum;
        private int waitsendnum;
        private int waitreceivenum;
        private int waitcommentnum;
        private int backbuynum;
        private int collectnum;
        private int footprintnum;
        private int coupon_num;
        private int recommendnum;
        private int wantbuynum;

        public int getWantbuynum() {
            return wantbuynum;
        }

        public void setWantbuynum(int wantbuynum) {
            this.wantbuynum = wantbuynum;
        }

        public int getRecommendnum() {
            return recommendnum;
        }

        public void setRecommendnum(int recommendnum) {
            this.recommendnum = recommendnum;
        }

        public int getWaitpaynum() {
            return waitpaynum;
        }

        public void setWaitpaynum(int waitpaynum) {
            this.waitpaynum = waitpaynum;
        }

        public int getBackbuynum() {
            return backbuynum;
        }

        public void setBackbuynum(int backbuynum) {
            this.backbuynum = backbuynum;
        }

        public int getWaitsendnum() {
            return waitsendnum;
        }

        public void setWaitsendnum(int waitsendnum) {
            this.waitsendnum = waitsendnum;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public int getWaitcommentnum() {
            return waitcommentnum;
        }

        public void setWaitcommentnum(int waitcommentnum) {
            this.waitcommentnum = waitcommentnum;
        }

        /**
         * coupon_num keeps its underscore, unlike the other counts, and its accessors follow that
         * spelling as getCoupon_num and setCoupon_num.
         */
        public int getCoupon_num() {
            return coupon_num;
        }

        public void setCoupon_num(int coupon_num) {
            this.coupon_num = coupon_num;
        }

        public int getFootprintnum() {
            return footprintnum;
        }

        public void setFootprintnum(int footprintnum) {
            this.footprintnum = footprintnum;
        }

        public int getCollectnum() {
            return collectnum;
        }

        public void setCollectnum(int collectnum) {
            this.collectnum = collectnum;
        }

        public int getWaitreceivenum() {
            return waitreceivenum;
        }

        public void setWaitreceivenum(int waitreceivenum) {
            this.waitreceivenum = waitreceivenum;
        }
    }
}
