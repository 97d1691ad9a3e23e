/*
 * Every field is a string with a getter and no setter, so even price and points arrive as text,
 * filled only by direct field writes. Callers parse the numbers and handle null for absent keys.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mall.bean;

/**
 * 商城h5页面传递过来的订单（json）：订单号、金额、页面地址、商城用户token、拼团类型、拼团id、拼团积分
 */
public class H5PaymentBean {

    private String orderId;
    private String price;
    private String url;
    private String user_token;
    private String c_type;
    private String combinationId;
    private String c_integral;

    public String getOrderId() {
        return orderId;
    }

    public String getPrice() {
        return price;
    }

    public String getUrl() {
        return url;
    }

    public String getUser_token() {
        return user_token;
    }

    public String getC_type() {
        return c_type;
    }

    public String getCombinationId() {
        return combinationId;
    }

    public String getC_integral() {
        return c_integral;
    }
}
