/*
 * Only getters exist, so the answer cannot be altered once parsed; check code before reading data,
 * because nothing here guarantees that data is set.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.bean;

import com.google.gson.JsonObject;

/**
 * 商城（osx）自动登录接口的返回：code 为 200 时 data 里是商城的登录 token、token 时间和用户信息。
 */
public class SynchronizationIdBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String token;
        private int token_time;
        /** 商城的用户信息，以 JSON 带到商城页面的地址里 */
        private JsonObject user;

        public String getToken() {
            return token;
        }

        public int getToken_time() {
            return token_time;
        }

        /**
         * Returns the JsonObject itself, so a caller that changes it also changes this bean's
         * user.
         */
        public JsonObject getUser() {
            return user;
        }
    }
}
