/*
 * Holds the share data as text fields with getters only, so it is filled from the page's JSON by
 * reflection and cannot be changed afterwards. Every value, price and quantity included, stays a
 * String and may be null when the page leaves it out.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.product.bean;

/**
 * What a page's evokeShare(args) hands over as JSON: the goods to share and the page to open.
 */
public class H5ToShareBean {

    private String type;
    private String pageUrl;
    private String title;
    private String price;
    private String quantity;
    private String image;
    private String item_id;
    private String alias;
    private String transferImage;
    private String sub_title;

    public String getType() { return type; }
    public String getPageUrl() { return pageUrl; }
    public String getTitle() { return title; }
    public String getPrice() { return price; }
    public String getQuantity() { return quantity; }
    public String getImage() { return image; }
    public String getItem_id() { return item_id; }
    public String getAlias() { return alias; }
    public String getTransferImage() { return transferImage; }
    public String getSub_title() { return sub_title; }
}
