/*
 * Holds a user profile answer: flag and msg, then a ResponseBean with paycode, username, avatar,
 * money and nickname as strings and role and sex as ints. Both classes are Serializable
 * getter/setter holders with no logic.
 */
package com.solvaro.zhangzhongbao.bean;

import java.io.Serializable;

public class PersonInfo implements Serializable {
    private String flag;
    private String msg;
    private ResponseBean response;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean implements Serializable {
        private String paycode;
        private String username;
        private String avatar;
        /**
         * A string, unlike role and sex; an amount such as "12.50" stays text until a caller
         * parses it.
         */
        private String money;
        private String nickname;
        /**
         * Primitive int, so a value never set reads as 0 rather than null; callers cannot tell an
         * absent role from a role of 0.
         */
        private int role;
        /**
         * Same default as role: 0 when unset, indistinguishable from an explicit 0.
         */
        private int sex;

        public String getPaycode() {
            return paycode;
        }

        public void setPaycode(String paycode) {
            this.paycode = paycode;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }
    }
}
