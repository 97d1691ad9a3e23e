/*
 * Nests a ResponseBean whose only field is a list of ContentBean artists, each with title, name
 * and description strings.
 */
package com.solvaro.zhangzhongbao.bean;

import java.util.List;

/**
 * The home page's artists of the cover flow: flag "200" on success.
 */
public class SyArtistBean {

    private String flag;
    private String msg;
    private ResponseBean response;

    public String getFlag() { return flag; }
    public String getMsg() { return msg; }
    public ResponseBean getResponse() { return response; }

    public static class ResponseBean {

        /**
         * Null when the answer has no content key; nothing here replaces it with an empty list.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() { return content; }

        public static class ContentBean {

            private String title;
            private String name;
            private String description;

            public String getTitle() { return title; }
            public String getName() { return name; }
            public String getDescription() { return description; }
        }
    }
}
