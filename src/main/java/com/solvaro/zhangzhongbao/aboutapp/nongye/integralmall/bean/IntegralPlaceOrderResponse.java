/*
 * Holds the answer to placing a points-mall order: the outer flag and msg, and an inner result
 * with its own flag, a message, the order number, the total price and the user's points.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.integralmall.bean;

/**
 * Answer to a points-mall order (Integralshop/integral_shop_add_order): flag "200", and
 * response.flag 1 when the order stands, else response.message says why.
 */
public class IntegralPlaceOrderResponse {

    private String flag;
    private String msg;
    private ResponseBean response;

    public String getFlag() { return flag; }
    public String getMsg() { return msg; }
    public ResponseBean getResponse() { return response; }

    public static class ResponseBean {
        /**
         * An int, unlike the outer String flag, so it reads 0 when the answer leaves it out.
         */
        private int flag;
        private String message;
        private String order_sn;
        private String total_price;
        private String user_integral;

        public int getFlag() { return flag; }
        public String getMessage() { return message; }
        public String getOrder_sn() { return order_sn; }
        public String getTotal_price() { return total_price; }
        public String getUser_integral() { return user_integral; }
    }
}
