/*
 * Holds one page of items: the top level carries flag and msg, response carries the page number
 * and the item list, and each ContentBean keeps its counters, like status, pictures and links as
 * strings, read-only through getters.
 */
package com.solvaro.zhangzhongbao.bean;

import java.util.List;

/**
 * The paged news list (newNewsActivity, NewsFragment): flag "200" on success.
 */
public class DiscoverNewsBean {

    private String flag;
    private String msg;
    private ResponseBean response;

    public String getFlag() { return flag; }
    public String getMsg() { return msg; }
    public ResponseBean getResponse() { return response; }

    public static class ResponseBean {

        /**
         * Primitive int, so it reads 0 rather than null when never set.
         */
        private int page;
        private List<ContentBean> content;

        public int getPage() { return page; }
        public List<ContentBean> getContent() { return content; }

        public static class ContentBean {

            private String id;
            private String title;
            private String describe;
            private String add_time;
            private String pageview;
            private String comment_num;
            private String hitnum;
            /** "0" not liked by the user */
            private String hit_status;
            /** pictures, separated by commas */
            private String pic;
            private String detail_link;
            private String share;

            public String getId() { return id; }
            public String getTitle() { return title; }
            public String getDescribe() { return describe; }
            public String getAdd_time() { return add_time; }
            /**
             * Counts come back as text, so any sum or comparison needs parsing first.
             */
            public String getPageview() { return pageview; }
            public String getComment_num() { return comment_num; }
            public String getHitnum() { return hitnum; }
            public String getHit_status() { return hit_status; }
            /**
             * Returns the raw comma-joined string; callers split it themselves, e.g. "a.jpg,b.jpg"
             * split on "," gives two names.
             */
            public String getPic() { return pic; }
            public String getDetail_link() { return detail_link; }
            public String getShare() { return share; }
        }
    }
}
