/*
 * Holds a list of ThemeActivity messages directly as response; each carries sid, mid, title,
 * content, picture, add_time, url, share fields, order_id and is_late strings, plus an int types.
 */
package com.solvaro.zhangzhongbao.bean;

import java.util.List;

/**
 * The messages of one kind (ThemeticActivityListActivity): flag "200" on success.
 */
public class ThemeActivityBean {

    private String flag;
    private String msg;
    /**
     * A list rather than a wrapper object, so getResponse() returns the entries themselves.
     */
    private List<ThemeActivity> response;

    public String getFlag() { return flag; }
    public String getMsg() { return msg; }
    public List<ThemeActivity> getResponse() { return response; }

    public static class ThemeActivity {

        private String sid;
        private String mid;
        private String title;
        private String content;
        private String picture;
        private String add_time;
        private String url;
        private String share_title;
        private String share_pic;
        private String order_id;
        /** "0" not yet over */
        private String is_late;
        /**
         * The only primitive among these fields, so a message without types reads 0.
         */
        private int types;

        public String getSid() { return sid; }
        public String getMid() { return mid; }
        public String getTitle() { return title; }
        public String getContent() { return content; }
        public String getPicture() { return picture; }
        /**
         * Kept as text; no date parsing or time-zone handling happens here.
         */
        public String getAdd_time() { return add_time; }
        public String getUrl() { return url; }
        public String getShare_title() { return share_title; }
        public String getShare_pic() { return share_pic; }
        public String getOrder_id() { return order_id; }
        public String getIs_late() { return is_late; }
        public int getTypes() { return types; }
    }
}
