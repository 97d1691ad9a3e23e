package com.solvaro.zhangzhongbao.bean;

import java.util.List;

/**
 * Banner pictures (index/adList by ad_type): flag "200" on success; a tap opens url when it has one.
 */
public class Banner {

    private String flag;
    private String msg;
    private List<ResponseBean> response;

    public String getFlag() { return flag; }
    public String getMsg() { return msg; }
    public List<ResponseBean> getResponse() { return response; }

    public static class ResponseBean {
        private String id;
        private String title;
        private String picture;
        private String url;
        /** on the pages that read it: "0" a tap opens nothing, "1" the festival page */
        private String banner_type;

        public String getId() { return id; }
        public String getTitle() { return title; }
        public String getPicture() { return picture; }
        public String getUrl() { return url; }
        public String getBanner_type() { return banner_type; }
    }
}
