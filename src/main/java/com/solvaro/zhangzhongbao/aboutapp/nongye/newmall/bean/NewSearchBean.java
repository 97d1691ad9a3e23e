/*
 * Holds the hot search words as DataBean items with one title each. data is null when the answer
 * has none, so check it before use.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.bean;

import java.util.List;

/**
 * Hot search words (store_api/get_routine_hot_search).
 */
public class NewSearchBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String title;

        public String getTitle() { return title; }
    }
}
