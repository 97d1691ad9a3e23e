/*
 * Models a paged reply of orders on three levels: flag and message, a ResponseBean with a page and
 * a list of ContentBean rows, and for each row the artist name, goods id, name, order id and
 * number, picture, price, size and two back-buy fields. Every class is Serializable, and every
 * field is a String or a list with a getter and setter named after it. Values are kept exactly as
 * given, with no parsing.
 */
package com.solvaro.zhangzhongbao.bean;

import java.io.Serializable;
import java.util.List;

public class pendingOrderBean implements Serializable {
    private String flag;
    private String msg;
    private ResponseBean response;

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

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean implements Serializable {
        /**
         * Text, as in newOrderBean; parse it before using it as a number.
         */
        private String page;
        /**
         * Stored and returned as the same reference, and null until set, so an empty page and a
         * missing list must both be handled.
         */
        private List<ContentBean> content;

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public static class ContentBean implements Serializable {
            private String artist_name;
            /**
             * back_buy_end_time and back_buy_status are plain text. Nothing here checks one
             * against the other or against the current time.
             */
            private String back_buy_end_time;
            private String back_buy_status;
            /**
             * gid and order_id are separate ids. This row holds both, but nothing here checks or
             * derives one from the other.
             */
            private String gid;
            private String name;
            private String order_id;
            private String order_sn;
            private String picture;
            /**
             * Price is text, so any sum over rows needs each value parsed first, which fails on
             * null or non-numeric text.
             */
            private String price;
            private String size;

            public String getArtist_name() {
                return artist_name;
            }

            public void setArtist_name(String artist_name) {
                this.artist_name = artist_name;
            }

            public String getBack_buy_end_time() {
                return back_buy_end_time;
            }

            public void setBack_buy_end_time(String back_buy_end_time) {
                this.back_buy_end_time = back_buy_end_time;
            }

            public String getBack_buy_status() {
                return back_buy_status;
            }

            public void setBack_buy_status(String back_buy_status) {
                this.back_buy_status = back_buy_status;
            }

            public String getGid() {
                return gid;
            }

            public void setGid(String gid) {
                this.gid = gid;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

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

            public String getSize() {
                return size;
            }

            public void setSize(String size) {
                this.size = size;
            }
        }
    }
}
