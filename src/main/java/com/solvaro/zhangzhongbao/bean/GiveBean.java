/*
 * Serializable, mutable model of one answer: flag and msg, then a response with a mobile number,
 * its title and a list of goods. Each goods entry holds the artist, goods id, label, price,
 * product name, a give status, a disable_radio value, and a receiver name and mobile. All fields
 * are strings with plain getters and setters, and every nested level is Serializable so the whole
 * tree can be written as one object.
 */
package com.solvaro.zhangzhongbao.bean;

import java.io.Serializable;
import java.util.List;

public class GiveBean implements Serializable {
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
         * Sits on the response, once for the whole answer, while each goods entry carries its own
         * receiver_mobile.
         */
        private String mobile_number;
        private String mobile_title;
        /**
         * Null until set, and setGoods keeps the given list reference rather than a copy.
         */
        private List<GoodsBean> goods;

        public String getMobile_number() {
            return mobile_number;
        }

        public void setMobile_number(String mobile_number) {
            this.mobile_number = mobile_number;
        }

        public String getMobile_title() {
            return mobile_title;
        }

        public void setMobile_title(String mobile_title) {
            this.mobile_title = mobile_title;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        public static class GoodsBean implements Serializable {
            private String artist_name;
            /**
             * Kept as a plain string; nothing here converts it to a boolean, so each caller
             * compares its value itself.
             */
            private String disable_radio;
            /**
             * Each of give_status, receiver_name and receiver_mobile is set on its own; changing
             * one leaves the others as they were.
             */
            private String give_status;
            /**
             * Identifier kept as a string, so comparing ids needs equals, not ==, which would
             * compare references.
             */
            private String goods_id;
            private String label_title;
            /**
             * Price as text; parse before arithmetic, e.g. "199" times 2 gives 398 once parsed as
             * a number.
             */
            private String price;
            private String product_name;
            private String receiver_mobile;
            private String receiver_name;

            public String getArtist_name() {
                return artist_name;
            }

            public void setArtist_name(String artist_name) {
                this.artist_name = artist_name;
            }

            public String getDisable_radio() {
                return disable_radio;
            }

            public void setDisable_radio(String disable_radio) {
                this.disable_radio = disable_radio;
            }

            public String getGive_status() {
                return give_status;
            }

            public void setGive_status(String give_status) {
                this.give_status = give_status;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getLabel_title() {
                return label_title;
            }

            public void setLabel_title(String label_title) {
                this.label_title = label_title;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getProduct_name() {
                return product_name;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }

            public String getReceiver_mobile() {
                return receiver_mobile;
            }

            public void setReceiver_mobile(String receiver_mobile) {
                this.receiver_mobile = receiver_mobile;
            }

            public String getReceiver_name() {
                return receiver_name;
            }

            public void setReceiver_name(String receiver_name) {
                this.receiver_name = receiver_name;
            }
        }
    }
}
