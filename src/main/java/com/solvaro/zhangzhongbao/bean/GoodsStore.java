/*
 * Holds one answer about goods: a text flag and message plus a list of goods entries, each
 * carrying an id, a name, a picture, prices and several status marks. Every getter and setter
 * reads or writes its field directly, so the object does no checking or conversion. Readers must
 * turn the String prices into numbers themselves and handle null where a value was never set.
 */
package com.solvaro.zhangzhongbao.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsStore implements Serializable {
    private String flag;
    private String msg;
    /**
     * Null until set. getResponse hands back this same list reference without copying, so callers
     * must check it for null before iterating, and any change they make to it changes this object.
     */
    private List<ResponseBean> response;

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

    public List<ResponseBean> getResponse() {
        return response;
    }

    public void setResponse(List<ResponseBean> response) {
        this.response = response;
    }

    /**
     * Static nested and Serializable so that a GoodsStore holding these entries can itself be
     * serialized; a non-serializable element in the list would make that fail.
     */
    public static class ResponseBean implements Serializable {
        private String discount_price;
        /**
         * The int fields enquiring, gid and is_enquiry read 0 when never set, so a stored 0 cannot
         * be told apart from a missing value.
         */
        private int enquiring;
        private int gid;
        private String is_activity;
        private String is_discount;
        private int is_enquiry;
        private String name;
        private String picture;
        private String price;

        public String getDiscount_price() {
            return discount_price;
        }

        public void setDiscount_price(String discount_price) {
            this.discount_price = discount_price;
        }

        public int getEnquiring() {
            return enquiring;
        }

        public void setEnquiring(int enquiring) {
            this.enquiring = enquiring;
        }

        public int getGid() {
            return gid;
        }

        public void setGid(int gid) {
            this.gid = gid;
        }

        public String getIs_activity() {
            return is_activity;
        }

        public void setIs_activity(String is_activity) {
            this.is_activity = is_activity;
        }

        public String getIs_discount() {
            return is_discount;
        }

        public void setIs_discount(String is_discount) {
            this.is_discount = is_discount;
        }

        public int getIs_enquiry() {
            return is_enquiry;
        }

        public void setIs_enquiry(int is_enquiry) {
            this.is_enquiry = is_enquiry;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
