/*
 * Models the masterpieces answer: a flag, a message and one ResponseBean holding a count and a
 * list of MasterBean entries. Each entry is one piece of goods with an id, a name, a picture,
 * prices and sale marks, all read through getters only.
 */
package com.solvaro.zhangzhongbao.bean;

import java.util.List;

/**
 * An artist's masterpieces (ArtistIntroduceDetailsActivity): flag "200" on success.
 */
public class ArtistShoopGoodsBean {

    private String flag;
    private String msg;
    private ResponseBean response;

    public String getFlag() { return flag; }
    public String getMsg() { return msg; }
    public ResponseBean getResponse() { return response; }

    public static class ResponseBean {

        /**
         * count is its own field; nothing here ties it to the size of master.
         */
        private int count;
        private List<MasterBean> master;

        public int getCount() { return count; }
        public List<MasterBean> getMaster() { return master; }

        public static class MasterBean {

            private int id;
            private String name;
            private String picture;
            /**
             * Prices stay as text, so any arithmetic must parse them first.
             */
            private String price;
            /**
             * is_discount is a string here, while OrdergoodsBean in DingDanDetail reads its
             * is_discount as an int.
             */
            private String is_discount;
            private String discount_price;
            /** "1" on sale */
            private String is_sell;
            /** 1 a rush-buy goods */
            private int is_activity;

            public int getId() { return id; }
            public String getName() { return name; }
            public String getPicture() { return picture; }
            public String getPrice() { return price; }
            public String getIs_discount() { return is_discount; }
            public String getDiscount_price() { return discount_price; }
            public String getIs_sell() { return is_sell; }
            public int getIs_activity() { return is_activity; }
        }
    }
}
