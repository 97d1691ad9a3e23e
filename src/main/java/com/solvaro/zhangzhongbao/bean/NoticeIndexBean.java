/*
 * Maps a flag, a message and a response that is a plain list of id and title pairs, not a wrapper
 * object; the list is null when absent.
 */
package com.solvaro.zhangzhongbao.bean;

import java.util.List;

/**
 * The notices scrolled on the home pages (index/noticeIndex): flag "200" on success.
 */
public class NoticeIndexBean {

    private String flag;
    private String msg;
    private List<ResponseBean> response;

    public String getFlag() { return flag; }
    public String getMsg() { return msg; }
    public List<ResponseBean> getResponse() { return response; }

    public static class ResponseBean {
        private String id;
        private String title;

        public String getId() { return id; }
        public String getTitle() { return title; }
    }
}
