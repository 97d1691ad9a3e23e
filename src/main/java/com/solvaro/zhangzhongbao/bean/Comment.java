/*
 * Holds a list answer of commentable order goods: a flag, a message and ResponseBean entries, each
 * tying an order_id and gid to the goods' picture and name, with is_comment, add_time, content and
 * score. Both levels have getters and setters and implement Serializable, so entries can be
 * changed in code and passed through Java serialization.
 */
package com.solvaro.zhangzhongbao.bean;

import java.io.Serializable;
import java.util.List;

public class Comment implements Serializable {
    private String flag;
    private String msg;
    private List<ResponseBean> response;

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

    public List<ResponseBean> getResponse() {
        return response;
    }

    public void setResponse(List<ResponseBean> response) {
        this.response = response;
    }

    /**
     * order_id and gid are kept as separate strings; neither is built from the other here.
     */
    public static class ResponseBean implements Serializable {
        private String order_id;
        private String gid;
        private String picture;
        private String name;
        /**
         * is_comment is an int, so a missing value reads as 0, the same as a real 0.
         */
        private int is_comment;
        private String add_time;
        private String content;
        /**
         * score is an int as well; an unset score and a score of 0 cannot be told apart.
         */
        private int score;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getGid() {
            return gid;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getIs_comment() {
            return is_comment;
        }

        public void setIs_comment(int is_comment) {
            this.is_comment = is_comment;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }
    }
}
