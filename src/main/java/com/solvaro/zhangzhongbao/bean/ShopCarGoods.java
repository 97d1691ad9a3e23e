/*
 * Nests a ResponseBean with a double total_price, an ad_txt string and a list of GoodsBean
 * entries, each carrying gid, activity_id, name, picture, artist, size, price and discount fields
 * as strings. All access is getter-only.
 */
package com.solvaro.zhangzhongbao.bean;

import java.util.List;

/**
 * The cart goods of an order (TianXieDingDanActivity): flag "200" on success.
 */
public class ShopCarGoods {

    private String flag;
    private String msg;
    private ResponseBean response;

    public String getFlag() { return flag; }
    public String getMsg() { return msg; }
    public ResponseBean getResponse() { return response; }

    public static class ResponseBean {

        /**
         * A double while item prices are strings, so comparing the two needs parsing first; a
         * double cannot hold most decimal amounts exactly, for example 0.1.
         */
        private double total_price;
        private String ad_txt;
        private List<GoodsBean> goods;

        public double getTotal_price() { return total_price; }
        public String getAd_txt() { return ad_txt; }
        public List<GoodsBean> getGoods() { return goods; }

        public static class GoodsBean {

            private String gid;
            /** "0" a normal goods, else the rush-buy activity */
            private String activity_id;
            private String name;
            private String picture;
            private String artist;
            private String size;
            private String price;
            /**
             * A string flag paired with discount_price; nothing here decides which of price or
             * discount_price applies.
             */
            private String is_discount;
            private String discount_price;

            public String getGid() { return gid; }
            public String getActivity_id() { return activity_id; }
            public String getName() { return name; }
            public String getPicture() { return picture; }
            public String getArtist() { return artist; }
            public String getSize() { return size; }
            public String getPrice() { return price; }
            public String getIs_discount() { return is_discount; }
            public String getDiscount_price() { return discount_price; }
        }
    }
}
