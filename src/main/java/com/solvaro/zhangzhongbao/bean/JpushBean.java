/*
 * Holds the data carried with a push message: a page type, then a link, a title, share text and
 * picture, content and an order id, all kept as text and read-only.
 */
package com.solvaro.zhangzhongbao.bean;

/**
 * 推送消息附带的跳转数据（EXTRA_EXTRA里的JSON）
 */
public class JpushBean {

    /** 跳转到哪个页面，见 MyReceiver */
    private String type;
    /**
     * Stays null unless filled in, so check it before use.
     */
    private String url;
    private String title;
    private String share_title;
    private String content;
    private String share_pic;
    private String order_id;

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getContent() {
        return content;
    }

    public String getShare_pic() {
        return share_pic;
    }

    public String getOrder_id() {
        return order_id;
    }
}
