/*
 * Holds one page of recommended goods: a ResponseBean with a page number, a title and a list of
 * ContentBean items, each with id, name, picture, artist, size and price as strings. Every field
 * has only a getter, so values can arrive only through direct field writes such as reflection.
 */
package com.solvaro.zhangzhongbao.bean;

import java.util.List;

/**
 * The home page's recommended goods (NewMineFragment): flag "200" on success.
 */
public class RecommBean {

    private String flag;
    private String msg;
    private ResponseBean response;

    public String getFlag() { return flag; }
    public String getMsg() { return msg; }
    public ResponseBean getResponse() { return response; }

    public static class ResponseBean {

        /**
         * Primitive int: it reads 0 when the answer carries no page.
         */
        private int page;
        private String title;
        private List<ContentBean> content;

        public int getPage() { return page; }
        public String getTitle() { return title; }
        public List<ContentBean> getContent() { return content; }

        public static class ContentBean {

            private String id;
            private String name;
            private String picture;
            private String artist;
            private String size;
            /**
             * Text, not a number; callers parse it before any arithmetic.
             */
            private String price;

            public String getId() { return id; }
            public String getName() { return name; }
            public String getPicture() { return picture; }
            public String getArtist() { return artist; }
            public String getSize() { return size; }
            public String getPrice() { return price; }
        }
    }
}
