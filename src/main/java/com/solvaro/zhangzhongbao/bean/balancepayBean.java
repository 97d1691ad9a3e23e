package com.solvaro.zhangzhongbao.bean;

/**
 * An order to pay from the balance (BalancePaidActivity): flag "200" on success; enough "0" when the balance is short.
 */
public class balancepayBean {

    private String flag;
    private String msg;
    private ResponseBean response;

    public String getFlag() { return flag; }
    public String getMsg() { return msg; }
    public ResponseBean getResponse() { return response; }

    public static class ResponseBean {

        private String total_price;
        private String order_sn;
        private String recharge_money;
        private String enough;

        public String getTotal_price() { return total_price; }
        public String getOrder_sn() { return order_sn; }
        public String getRecharge_money() { return recharge_money; }
        public String getEnough() { return enough; }
    }
}
