/*
 * Holds a cart listing: a String flag and a list of ResponseBean rows, each with id, selection and
 * order-type ints, display strings, prices and discount text. Only is_selected has a setter, so it
 * is the one row value callers can change after the object is built.
 */
package com.solvaro.zhangzhongbao.bean;

import java.io.Serializable;
import java.util.List;

public class ShopCarList implements Serializable {
    private String flag;
    private List<ResponseBean> response;

    public String getFlag() {
        return flag;
    }

    public List<ResponseBean> getResponse() {
        return response;
    }

    public static class ResponseBean implements Serializable {
        /**
         * An int row id, kept apart from the string gid beside it.
         */
        private int id;
        private String gid;
        private String activity_id;
        /**
         * Held as an int rather than a boolean, so to this class any value is just a number;
         * callers decide what counts as selected.
         */
        private int is_selected;
        /**
         * Reads 0 when absent from the answer, as every primitive field here does.
         */
        private int order_types;
        private String picture;
        private String name;
        private String artist;
        private String size;
        private String price;
        private String discount_price;
        private String is_discount;
        private String ad_txt;
        private String type_description;

        public int getId() {
            return id;
        }

        public String getGid() {
            return gid;
        }

        public String getActivity_id() {
            return activity_id;
        }

        public int getIs_selected() {
            return is_selected;
        }

        public void setIs_selected(int is_selected) {
            this.is_selected = is_selected;
        }

        public int getOrder_types() {
            return order_types;
        }

        public String getPicture() {
            return picture;
        }

        public String getName() {
            return name;
        }

        public String getArtist() {
            return artist;
        }

        public String getSize() {
            return size;
        }

        public String getPrice() {
            return price;
        }

        public String getDiscount_price() {
            return discount_price;
        }

        public String getIs_discount() {
            return is_discount;
        }

        public String getAd_txt() {
            return ad_txt;
        }

        public String getType_description() {
            return type_description;
        }
    }
}
