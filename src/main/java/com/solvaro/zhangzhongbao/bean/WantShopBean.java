/*
 * Holds a reply made of a flag, a message and a list of Response entries, each with artist,
 * avatar, detail, id, name, nickname and picture text. Both classes implement Serializable, so a
 * filled instance can be written whole through Java serialization as long as the list put in it
 * can be serialized too.
 */
package com.solvaro.zhangzhongbao.bean;

import java.io.Serializable;
import java.util.List;

public class WantShopBean implements Serializable {
    private String flag;
    private String msg;
    /**
     * Null until set. The setter stores the list it is given and the getter returns that same
     * list, so changes made through either reference show up in the bean.
     */
    private List<Response> response;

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

    public List<Response> getResponse() {
        return response;
    }

    public void setResponse(List<Response> response) {
        this.response = response;
    }

    /**
     * All seven fields are Strings, id included. An unset field reads as null, not as a number, so
     * compare with equals.
     */
    public static class Response implements Serializable {
        private String artist_name;
        private String avatar;
        private String detail;
        private String id;
        private String name;
        private String nickname;
        private String picture;

        public String getArtist_name() {
            return artist_name;
        }

        public void setArtist_name(String artist_name) {
            this.artist_name = artist_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }
    }
}
