/*
 * Carries a delivery answer: a flag, a message and one ResponseBean with a mobile_number, a
 * mobile_title and a list of GoodsBean items. Each item names the goods and its artist and gives a
 * status title, a price and a disable_radio mark, all as strings. Every level implements
 * Serializable and has getters and setters, so the whole tree can be built or changed in code and
 * passed through Java serialization.
 */
package com.solvaro.zhangzhongbao.bean;

import java.io.Serializable;
import java.util.List;

public class DeliverGoodsBean implements Serializable {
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

    /**
     * A single object holding both the contact fields and the goods list; goods reads as null, not
     * empty, when unset.
     */
    public static class ResponseBean implements Serializable {
        private String mobile_number;
        private String mobile_title;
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

        /**
         * Must stay Serializable, since the goods items are written along with the outer bean.
         */
        public static class GoodsBean implements Serializable {
            private String artist_name;
            /**
             * disable_radio is text, not a boolean; test it with equals against the expected value
             * rather than ==.
             */
            private String disable_radio;
            private String goods_id;
            private String goods_name;
            private String goods_status_title;
            /**
             * price is text, so parse it before any arithmetic.
             */
            private String price;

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

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_status_title() {
                return goods_status_title;
            }

            public void setGoods_status_title(String goods_status_title) {
                this.goods_status_title = goods_status_title;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
}
