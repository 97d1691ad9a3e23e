package com.solvaro.zhangzhongbao.bean;

/**
 * Answer to placing an order (Order/orderAddNew and the cart's order paths): status 1 with the
 * order number to pay, 9 when logged out, else content says why.
 */
public class newOrderAddBean {

    private int status;
    private String order_sn;
    private String content;

    public int getStatus() { return status; }
    public String getOrder_sn() { return order_sn; }
    public String getContent() { return content; }
}
