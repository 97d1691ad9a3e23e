/*
 * Wraps one page of exhibitions: a text flag and message, and a response with a page number and a
 * content list. Each entry gives a name, a cover, a time, an address, a fee, and comment and view
 * counts as text, plus an int is_collect.
 */
package com.solvaro.zhangzhongbao.bean;

import java.util.List;

/**
 * The paged exhibitions list: flag "200" on success.
 */
public class NewExhibitionListBean {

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

            private String id;
            private String name;
            private String cover;
            private String time;
            private String address;
            /**
             * Kept as text, so the fee must be parsed before it is used as a number.
             */
            private String enrol_fee;
            private String comments;
            private String pageview;
            /**
             * The only int in an entry; it reads 0 when unset, so a missing mark looks like a
             * stored 0.
             */
            private int is_collect;

            public String getId() { return id; }
            public String getName() { return name; }
            public String getCover() { return cover; }
            public String getTime() { return time; }
            public String getAddress() { return address; }
            public String getEnrol_fee() { return enrol_fee; }
            public String getComments() { return comments; }
            public String getPageview() { return pageview; }
            public int getIs_collect() { return is_collect; }
        }
    }
}
