/*
 * Wraps a text flag, a message and a list of entries, each giving a title, a count and a page
 * type, all as text.
 */
package com.solvaro.zhangzhongbao.bean;

import java.util.List;

/**
 * A salesman's shop orders by kind (MenShopActivity): flag "200" on success.
 */
public class MenOrderBean {

    private String flag;
    private String msg;
    private List<ResponseBean> response;

    public String getFlag() { return flag; }
    public String getMsg() { return msg; }
    public List<ResponseBean> getResponse() { return response; }

    public static class ResponseBean {

        private String title;
        /**
         * The count is text, so it must be parsed before any arithmetic.
         */
        private String count;
        private String page_type;

        public String getTitle() { return title; }
        public String getCount() { return count; }
        public String getPage_type() { return page_type; }
    }
}
