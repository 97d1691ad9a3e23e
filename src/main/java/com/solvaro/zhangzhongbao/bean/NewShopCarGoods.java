/*
 * Maps one response into an outer flag, a message and a ResponseBean that holds the order totals
 * and the list of chosen goods. Only getters exist, so the shown code offers no way to fill the
 * fields other than reflection.
 */
package com.solvaro.zhangzhongbao.bean;

import java.util.List;

/**
 * The chosen cart goods of an order and their totals: flag "200" on success.
 */
public class NewShopCarGoods {

    private String flag;
    private String msg;
    private ResponseBean response;

    public String getFlag() { return flag; }
    public String getMsg() { return msg; }
    public ResponseBean getResponse() { return response; }

    public static class ResponseBean {

        /**
         * The totals are doubles while each GoodsBean price is a String, so comparing a total with
         * the sum of item prices needs parsing and can differ by floating-point rounding.
         */
        private double total_price;
        private double total_price_normal_goods;
        private List<GoodsBean> goods;

        public double getTotal_price() { return total_price; }
        public double getTotal_price_normal_goods() { return total_price_normal_goods; }
        public List<GoodsBean> getGoods() { return goods; }

        public static class GoodsBean {

            /** "1" a normal goods */
            private String type;
            private String name;
            private String picture;
            private String artist;
            private String size;
            private String price;

            public String getType() { return type; }
            public String getName() { return name; }
            public String getPicture() { return picture; }
            public String getArtist() { return artist; }
            public String getSize() { return size; }
            public String getPrice() { return price; }
        }
    }
}
