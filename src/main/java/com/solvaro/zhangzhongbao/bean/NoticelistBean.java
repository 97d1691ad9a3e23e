/*
 * Maps a flag and a message plus a ResponseBean holding a page value and a list of notices with
 * id, title and date.
 */
package com.solvaro.zhangzhongbao.bean;

import java.util.List;

/**
 * The paged notices list (NoticeListActivity): flag "200" on success.
 */
public class NoticelistBean {

    private String flag;
    private String msg;
    private ResponseBean response;

    public String getFlag() { return flag; }
    public String getMsg() { return msg; }
    public ResponseBean getResponse() { return response; }

    public static class ResponseBean {

        /**
         * page is a String here, unlike the int pages of other beans, so it must be parsed before
         * any page arithmetic such as asking for page + 1.
         */
        private String page;
        private List<ContentBean> content;

        public String getPage() { return page; }
        public List<ContentBean> getContent() { return content; }

        public static class ContentBean {

            private String id;
            private String title;
            private String date;

            public String getId() { return id; }
            public String getTitle() { return title; }
            public String getDate() { return date; }
        }
    }
}
