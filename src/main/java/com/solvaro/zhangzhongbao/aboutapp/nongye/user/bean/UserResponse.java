/*
 * Login reply whose flag is an int, unlike the text flags of the other replies; info holds the
 * user's id and token plus two boolean switches.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.user.bean;

/**
 * 登录返回：flag状态码，msg提示，info登录用户（用户id、token、vip权限、是否需填写邀请码）
 */
public class UserResponse {

    private int flag;
    private String msg;
    private InfoBean info;

    public int getFlag() {
        return flag;
    }

    public String getMsg() {
        return msg;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private String user_id;
        private String token;
        /**
         * Primitive booleans default to false, so an unset vip or identityPage reads as off.
         */
        private boolean vip;
        private boolean identityPage;

        public String getUser_id() {
            return user_id;
        }

        public String getToken() {
            return token;
        }

        public boolean isVip() {
            return vip;
        }

        public boolean isIdentityPage() {
            return identityPage;
        }
    }
}
