/*
 * Serializable, read-only record of one exhibition order: its id and status, when it was added,
 * the exhibition's picture, name, place and times, and its ticket title with total count and
 * price, all kept as strings.
 */
package com.solvaro.zhangzhongbao.bean;

import java.io.Serializable;

public class ExhOrder implements Serializable {
    private String order_id;
    private String order_status;
    private String add_time;
    private String picture;
    private String name;
    private String address;
    private String date;
    private String time;
    private String title;
    /**
     * Totals are text, so they must be parsed before any arithmetic; fields are null when never
     * set.
     */
    private String total_count;
    private String total_price;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getPicture() {
        return picture;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getTotal_count() {
        return total_count;
    }

    public String getTotal_price() {
        return total_price;
    }
}
