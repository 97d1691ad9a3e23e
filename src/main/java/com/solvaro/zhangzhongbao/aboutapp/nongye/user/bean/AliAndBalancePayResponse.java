/*
 * Holds a payment reply in two levels: an outer envelope with a text flag, a message and a
 * ResponseBean, and the ResponseBean with order, amount, time and type details plus its own code,
 * message and status. Every field is a String with a plain getter and setter, so amounts and times
 * stay as text until a caller parses them. Both levels implement Serializable, so the whole reply
 * serializes together.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.user.bean;

import java.io.Serializable;

public class AliAndBalancePayResponse implements Serializable {
    /**
     * Outer status as text; compare it with equals, not ==.
     */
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
     * Inner payload with a status of its own in code, message and status, so a reader may have to
     * check both this and the outer flag.
     */
    public static class ResponseBean implements Serializable {
        private String discounts;
        private String merchant_name;
        private String orderInfo;
        private String order_sn;
        /**
         * Money values such as pay_money, total_amount and discounts are text, so no rounding or
         * formatting happens in this class; any arithmetic is up to the caller.
         */
        private String pay_money;
        private String pay_time;
        private String pay_type;
        private String recharge_no;
        private String total_amount;
        /**
         * Separate from the outer flag; neither is derived from the other here.
         */
        private String code;
        private String message;
        private String status;

        public String getDiscounts() {
            return discounts;
        }

        public void setDiscounts(String discounts) {
            this.discounts = discounts;
        }

        public String getMerchant_name() {
            return merchant_name;
        }

        public void setMerchant_name(String merchant_name) {
            this.merchant_name = merchant_name;
        }

        public String getOrderInfo() {
            return orderInfo;
        }

        public void setOrderInfo(String orderInfo) {
            this.orderInfo = orderInfo;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getPay_money() {
            return pay_money;
        }

        public void setPay_money(String pay_money) {
            this.pay_money = pay_money;
        }

        public String getPay_time() {
            return pay_time;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public String getRecharge_no() {
            return recharge_no;
        }

        public void setRecharge_no(String recharge_no) {
            this.recharge_no = recharge_no;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
