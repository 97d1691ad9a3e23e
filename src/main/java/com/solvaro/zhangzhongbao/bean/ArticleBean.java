/*
 * Getters-only holder of the home-page articles. The response has three sections, art_exhibition,
 * news and subject, each with a title, a more string and its own content item type. Exhibition
 * items use ints for id and counts, news items use strings for counts but an int hit_status, and
 * subject items carry no id at all. None of the classes is Serializable.
 */
package com.solvaro.zhangzhongbao.bean;

import java.util.List;

/**
 * The home page's articles (NewMineFragment): exhibitions, news and subjects, flag "200" on success.
 */
public class ArticleBean {

    private String flag;
    private String msg;
    private ResponseBean response;

    public String getFlag() { return flag; }
    public String getMsg() { return msg; }
    public ResponseBean getResponse() { return response; }

    public static class ResponseBean {

        /**
         * Any section stays null when its value was not set, so check each before reading its
         * content.
         */
        private ArtExhibitionBean art_exhibition;
        private NewsBean news;
        private SubjectBean subject;

        public ArtExhibitionBean getArt_exhibition() { return art_exhibition; }
        public NewsBean getNews() { return news; }
        public SubjectBean getSubject() { return subject; }

        public static class ArtExhibitionBean {

            private String title;
            private String more;
            private List<ContentBeanX> content;

            public String getTitle() { return title; }
            public String getMore() { return more; }
            public List<ContentBeanX> getContent() { return content; }

            public static class ContentBeanX {

                /**
                 * Exhibition ids and counts are ints that read 0 when not set, unlike the string
                 * ids of news items.
                 */
                private int id;
                private String title;
                private String address;
                private String type;
                private String date;
                private int comment;
                private int page_view;
                /** 0 not collected by the user */
                private int is_collect;

                public int getId() { return id; }
                public String getTitle() { return title; }
                public String getAddress() { return address; }
                public String getType() { return type; }
                public String getDate() { return date; }
                public int getComment() { return comment; }
                public int getPage_view() { return page_view; }
                public int getIs_collect() { return is_collect; }
            }
        }

        public static class NewsBean {

            private String title;
            private String more;
            private List<ContentBeanXX> content;

            public String getTitle() { return title; }
            public String getMore() { return more; }
            public List<ContentBeanXX> getContent() { return content; }

            public static class ContentBeanXX {

                /**
                 * Ids and counts here are strings, so parse them before arithmetic; hitnum is text
                 * while hit_status is an int.
                 */
                private String id;
                private String title;
                private String describe;
                private String add_time;
                private String pageview;
                private String comment_num;
                private String hitnum;
                /** 0 not liked by the user */
                private int hit_status;
                /**
                 * detail_link and share are separate strings, and nothing in this class derives
                 * one from the other.
                 */
                private String detail_link;
                private String share;

                public String getId() { return id; }
                public String getTitle() { return title; }
                public String getDescribe() { return describe; }
                public String getAdd_time() { return add_time; }
                public String getPageview() { return pageview; }
                public String getComment_num() { return comment_num; }
                public String getHitnum() { return hitnum; }
                public int getHit_status() { return hit_status; }
                public String getDetail_link() { return detail_link; }
                public String getShare() { return share; }
            }
        }

        public static class SubjectBean {

            private String title;
            private String more;
            private List<ContentBean> content;

            public String getTitle() { return title; }
            public String getMore() { return more; }
            public List<ContentBean> getContent() { return content; }

            public static class ContentBean {

                /**
                 * Subject items have no id field, so they can only be told apart by their other
                 * values.
                 */
                private String title;
                private String image;
                /**
                 * count is text, so parse it before arithmetic.
                 */
                private String count;
                private String describe;
                private String detail_link;
                private String share;

                public String getTitle() { return title; }
                public String getImage() { return image; }
                public String getCount() { return count; }
                public String getDescribe() { return describe; }
                public String getDetail_link() { return detail_link; }
                public String getShare() { return share; }
            }
        }
    }
}
