/*
 * Holds one goods line of an order as String fields covering naming, pricing, sizing and several
 * status markers, each with a getter and a setter. The class is Serializable, so a line can be
 * passed on whole, and Order.OrderGoods extends it without adding members, so each order's goods
 * are instances of this type. is_discount is the one field whose setter takes a different type
 * from its getter.
 */
package com.solvaro.zhangzhongbao.bean;

import java.io.Serializable;

public class OrdergoodsBean implements Serializable {
    private String apply;
    private String id;
    private String picture;
    private String name;
    private String is_enquiry;
    private String rate;
    private String is_discount;
    /**
     * old_price and price are both text; nothing here derives one from the other or checks them
     * against the discount marker, so display code chooses which to show.
     */
    private String old_price;
    private String price;
    private String status;
    private String artist_name;
    private String descr;
    private String give_status;
    private String goods_status_title;
    private String size;
    /**
     * weight and weight_unit are separate Strings, so showing a weight means joining the two.
     */
    private String weight;
    private String weight_unit;

    public String getApply() {
        return apply;
    }

    public void setApply(String apply) {
        this.apply = apply;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIs_enquiry() {
        return is_enquiry;
    }

    public void setIs_enquiry(String is_enquiry) {
        this.is_enquiry = is_enquiry;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getIs_discount() {
        return is_discount;
    }

    /**
     * Takes an int and stores its decimal text, so setIs_discount(1) makes getIs_discount() return
     * "1" and setIs_discount(0) makes it return "0"; there is no String setter, so a String value
     * from elsewhere must be parsed to an int before it can be set here.
     */
    public void setIs_discount(int is_discount) {
        this.is_discount = String.valueOf(is_discount);
    }

    public String getOld_price() {
        return old_price;
    }

    public void setOld_price(String old_price) {
        this.old_price = old_price;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getArtist_name() {
        return artist_name;
    }

    public void setArtist_name(String artist_name) {
        this.artist_name = artist_name;
    }

    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public String getGive_status() {
        return give_status;
    }

    public void setGive_status(String give_status) {
        this.give_status = give_status;
    }

    public String getGoods_status_title() {
        return goods_status_title;
    }

    public void setGoods_status_title(String goods_status_title) {
        this.goods_status_title = goods_status_title;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getWeight_unit() {
        return weight_unit;
    }

    public void setWeight_unit(String weight_unit) {
        this.weight_unit = weight_unit;
    }
}
