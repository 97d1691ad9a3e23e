/*
 * Holds a page of goods rows: flag and msg on top, then the page number and the list, each row
 * naming the goods, its pictures, artist, size and an enquiring count.
 */
package com.solvaro.zhangzhongbao.bean;

import java.util.List;

/**
 * The enquiries list (NewproctuActivity, AskBabyFragment): flag "200" on success.
 */
public class EnqiuryBean {

    private String flag;
    private String msg;
    private Response response;

    public String getFlag() { return flag; }
    public String getMsg() { return msg; }
    public Response getResponse() { return response; }

    public static class Response {

        /**
         * An int too, so 0 when not set, while the row list stays null when absent.
         */
        private int page;
        private List<Enqiury> enquiry;

        public int getPage() { return page; }
        public List<Enqiury> getEnquiry() { return enquiry; }

        public static class Enqiury {

            private String goods_id;
            private String goods_name;
            private String picture;
            private String head_picture;
            private String artist_name;
            private String size;
            /**
             * An int unlike the other row fields, so it defaults to 0 when absent rather than
             * null.
             */
            private int enquiring;

            public String getGoods_id() { return goods_id; }
            public String getGoods_name() { return goods_name; }
            public String getPicture() { return picture; }
            public String getHead_picture() { return head_picture; }
            public String getArtist_name() { return artist_name; }
            public String getSize() { return size; }
            public int getEnquiring() { return enquiring; }
        }
    }
}
