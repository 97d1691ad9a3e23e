/*
 * Holds flag, msg and a list of entries, each a type string and a title string, read-only through
 * getters.
 */
package com.solvaro.zhangzhongbao.bean;

import java.util.List;

/**
 * The mall's goods zones (tabs): flag "200" on success.
 */
public class GoodsGettabBean {

    private String flag;
    private String msg;
    private List<ResponseBean> response;

    public String getFlag() { return flag; }
    public String getMsg() { return msg; }
    public List<ResponseBean> getResponse() { return response; }

    public static class ResponseBean {

        /**
         * type is a string, so it is compared with equals.
         */
        private String type;
        private String title;

        public String getType() { return type; }
        public String getTitle() { return title; }
    }
}
