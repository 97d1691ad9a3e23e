/*
 * Carries a single-object answer: a flag, a message and one ResponseBean with a user_bank_id, a
 * logo and a title, all strings. Both levels have getters and setters and implement Serializable,
 * so the object can be built in code or passed through Java serialization.
 */
package com.solvaro.zhangzhongbao.bean;

import java.io.Serializable;

public class Card_defultBean implements Serializable {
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

    /**
     * One object, not a list: the answer holds at most one such record.
     */
    public static class ResponseBean implements Serializable {
        private String user_bank_id;
        private String logo;
        private String title;

        public String getUser_bank_id() {
            return user_bank_id;
        }

        public void setUser_bank_id(String user_bank_id) {
            this.user_bank_id = user_bank_id;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
