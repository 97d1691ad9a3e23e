/*
 * Reply listing the ways points can be exchanged, each an int id with a name; there are no
 * setters, so callers only read these values.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.user.bean;

import java.util.List;

/**
 * 积分兑换方式（Integral/buy_type）：flag "200" 成功，response 为可用的兑换方式
 */
public class BuyTypeResponse {

    private String flag;
    private String msg;
    private List<ResponseBean> response;

    public String getFlag() {
        return flag;
    }

    public String getMsg() {
        return msg;
    }

    public List<ResponseBean> getResponse() {
        return response;
    }

    public static class ResponseBean {
        /**
         * int, so an id that is never assigned reads as 0.
         */
        private int type_id;
        private String type_name;

        public int getType_id() {
            return type_id;
        }

        public String getType_name() {
            return type_name;
        }
    }
}
