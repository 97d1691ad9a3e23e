package com.solvaro.zhangzhongbao.aboutapp.IndexFrag.indexbean;

import java.util.List;

/**
 * The answer of index/rushBuyList (FestivalActivity): flag "200", a page of rush-buy goods and the
 * number of pages.
 */
public class FestivalBean {

    private String flag;
    private String msg;
    private Response response;

    public String getFlag() { return flag; }
    public String getMsg() { return msg; }
    public Response getResponse() { return response; }

    public static class Response {
        private int page;
        private List<Festival> rushBuy;

        public int getPage() { return page; }
        public List<Festival> getRushBuy() { return rushBuy; }

        /**
         * One rush-buy goods: on sale from start_time (seconds, as utils.CalendarUtil.timeStamp());
         * is_sell "0": still to be had.
         */
        public static class Festival {
            private String goods_id;
            private String goods_name;
            private String artist_name;
            private String picture;
            private String rush_price;
            private String old_price;
            private String start_time;
            private String is_sell;

            public String getGoods_id() { return goods_id; }
            public String getGoods_name() { return goods_name; }
            public String getArtist_name() { return artist_name; }
            public String getPicture() { return picture; }
            public String getRush_price() { return rush_price; }
            public String getOld_price() { return old_price; }
            public String getStart_time() { return start_time; }
            public String getIs_sell() { return is_sell; }
        }
    }
}
