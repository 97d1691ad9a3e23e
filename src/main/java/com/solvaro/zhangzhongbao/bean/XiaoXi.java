/*
 * Holds a reply whose message entries can only be read from outside, apart from each entry's
 * status, which can be changed in place.
 */
package com.solvaro.zhangzhongbao.bean;

import java.util.List;

/**
 * The user's messages (XiaoXiActivity): flag "200" on success.
 */
public class XiaoXi {

    private String flag;
    private String msg;
    private List<ResponseBean> response;

    public String getFlag() { return flag; }
    public String getMsg() { return msg; }
    public List<ResponseBean> getResponse() { return response; }

    /**
     * Only status has a setter and no class here declares a constructor. The other fields stay
     * null unless something writes fields directly, such as reflection.
     */
    public static class ResponseBean {

        private String sid;
        private String title;
        private String content;
        private String add_time;
        private String url;
        /** 0 unread, 1 read */
        private int status;

        public String getSid() { return sid; }
        public String getTitle() { return title; }
        public String getContent() { return content; }
        public String getAdd_time() { return add_time; }
        public String getUrl() { return url; }
        public int getStatus() { return status; }
        /**
         * Changes the status of an already loaded message in memory only; nothing in this class
         * sends the change anywhere.
         */
        public void setStatus(int status) { this.status = status; }
    }
}
