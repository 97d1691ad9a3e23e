/*
 * Getters-only holder of one page of works. It holds the page number as an int and a content list
 * of goods with name, picture, artist, size, view count and prices. It is not Serializable, so it
 * cannot travel as a Serializable extra.
 */
package com.solvaro.zhangzhongbao.bean;

import java.util.List;

/**
 * The paged works list of AllTxpActivity: flag "200" on success.
 */
public class AllTxpBean {

    private String flag;
    private String msg;
    private ResponseBean response;

    public String getFlag() { return flag; }
    public String getMsg() { return msg; }
    public ResponseBean getResponse() { return response; }

    public static class ResponseBean {

        /**
         * An int, so it reads 0 when no value was set.
         */
        private int page;
        private List<ContentBean> content;

        public int getPage() { return page; }
        public List<ContentBean> getContent() { return content; }

        public static class ContentBean {

            private String id;
            private String name;
            private String picture;
            private String artist_name;
            private String size;
            private String pageview;
            /**
             * price and discount_price are both strings, so parse them before comparing.
             */
            private String price;
            /** "1" when the goods is sold at discount_price */
            private String is_discount;
            private String discount_price;

            public String getId() { return id; }
            public String getName() { return name; }
            public String getPicture() { return picture; }
            public String getArtist_name() { return artist_name; }
            public String getSize() { return size; }
            public String getPageview() { return pageview; }
            public String getPrice() { return price; }
            public String getIs_discount() { return is_discount; }
            public String getDiscount_price() { return discount_price; }
        }
    }
}
