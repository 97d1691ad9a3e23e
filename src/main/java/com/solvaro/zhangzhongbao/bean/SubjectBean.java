/*
 * Holds a page of subjects: a ResponseBean with a page int and a list of ContentBean items, each
 * with title, cover, type, count, min_price, describe, detail_link and share as strings. Fields
 * are only read, never set, from within these classes.
 */
package com.solvaro.zhangzhongbao.bean;

import java.util.List;

/**
 * The paged subjects list (newSubjectActivity, SubjectFragment): flag "200" on success.
 */
public class SubjectBean {

    private String flag;
    private String msg;
    private ResponseBean response;

    public String getFlag() { return flag; }
    public String getMsg() { return msg; }
    public ResponseBean getResponse() { return response; }

    public static class ResponseBean {

        private int page;
        private List<ContentBean> content;

        public int getPage() { return page; }
        public List<ContentBean> getContent() { return content; }

        public static class ContentBean {

            private String title;
            private String cover;
            private String type;
            /**
             * A string count; callers that compute with it parse it first.
             */
            private String count;
            /**
             * Text like every price here; an empty string or a null passes through untouched until
             * someone parses it.
             */
            private String min_price;
            private String describe;
            private String detail_link;
            private String share;

            public String getTitle() { return title; }
            public String getCover() { return cover; }
            public String getType() { return type; }
            public String getCount() { return count; }
            public String getMin_price() { return min_price; }
            public String getDescribe() { return describe; }
            public String getDetail_link() { return detail_link; }
            public String getShare() { return share; }
        }
    }
}
