/*
 * Models the circle list answer: a flag, a message and a list of CircleNavi entries, each an int
 * type and a title.
 */
package com.solvaro.zhangzhongbao.bean;

import java.util.List;

/**
 * The art circles of the news screens: flag "200" on success.
 */
public class CircleNaviBean {

    private String flag;
    private String msg;
    private List<CircleNavi> response;

    public String getFlag() { return flag; }
    public String getMsg() { return msg; }
    public List<CircleNavi> getResponse() { return response; }

    public static class CircleNavi {

        /**
         * type is an int, so a missing value reads as 0.
         */
        private int type;
        private String title;

        public int getType() { return type; }
        public String getTitle() { return title; }
    }
}
