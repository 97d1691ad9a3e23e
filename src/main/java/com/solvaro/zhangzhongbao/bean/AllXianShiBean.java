/*
 * Getters-only holder of time-limited sales grouped into periods. Each period has start_date,
 * end_time and a goodsList whose goods carry a normal price and a rush_price. None of its classes
 * is Serializable.
 */
package com.solvaro.zhangzhongbao.bean;

import java.util.List;

/**
 * Time-limited sales by period (AllXianShiShopActivity): flag "200" on success; each period holds its goods.
 */
public class AllXianShiBean {

    private String flag;
    private String msg;
    private List<Bean> response;

    public String getFlag() { return flag; }
    public String getMsg() { return msg; }
    public List<Bean> getResponse() { return response; }

    public static class Bean {

        /**
         * The period bounds are raw strings, so any date parsing happens in the caller.
         */
        private String start_date;
        private String end_time;
        private List<GoodBean> goodsList;

        public String getStart_date() { return start_date; }
        public String getEnd_time() { return end_time; }
        public List<GoodBean> getGoodsList() { return goodsList; }

        public static class GoodBean {

            private String id;
            private String title;
            private String picture;
            private String artist;
            private String price;
            /**
             * rush_price and price are both strings, so parse them before comparing.
             */
            private String rush_price;

            public String getId() { return id; }
            public String getTitle() { return title; }
            public String getPicture() { return picture; }
            public String getArtist() { return artist; }
            public String getPrice() { return price; }
            public String getRush_price() { return rush_price; }
        }
    }
}
