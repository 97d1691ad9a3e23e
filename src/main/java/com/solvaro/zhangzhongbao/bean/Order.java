/*
 * Describes one order: its id, serial number, int status, cost, coupon price, finish time and the
 * list of goods in it. Cost and coupon price are Strings, so any total after the coupon needs
 * parsing first. The goods list uses the nested OrderGoods type, and each element is also an
 * OrdergoodsBean, so code written for the parent type accepts these elements.
 */
package com.solvaro.zhangzhongbao.bean;

import java.io.Serializable;
import java.util.List;

public class Order implements Serializable {
    private String order_id;
    private String order_sn;
    /**
     * order_status is the only int field and reads 0 if the data omits it.
     */
    private int order_status;
    private String cost;
    private String coupon_price;
    private String finish_time;
    private List<OrderGoods> ordergoods;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
    }

    public String getFinish_time() {
        return finish_time;
    }

    public void setFinish_time(String finish_time) {
        this.finish_time = finish_time;
    }

    public List<OrderGoods> getOrdergoods() {
        return ordergoods;
    }

    public void setOrdergoods(List<OrderGoods> ordergoods) {
        this.ordergoods = ordergoods;
    }

    /** 退货页按 OrdergoodsBean 读取这些商品 */
    public static class OrderGoods extends OrdergoodsBean {
    }
}
