/*
 * Holds a text flag, a message and a list of entries, each pointing at goods by gid with an artist
 * name, a name, detail, a link and an update time. All values are text, and every member has a
 * getter and a setter, so the object can be filled from outside or built in code. Nothing checks
 * the values.
 */
package com.solvaro.zhangzhongbao.bean;

import java.io.Serializable;
import java.util.List;

public class MyQiuGou implements Serializable {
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

    public static class ResponseBean implements Serializable {
        /**
         * Both id and gid are text here, while GoodsStore keeps gid as an int, so comparing across
         * the two needs a conversion.
         */
        private String id;
        private String gid;
        private String detail;
        private String link;
        private String artist_name;
        private String name;
        /**
         * Kept as text, so ordering entries by it only works for a format whose text order matches
         * time order.
         */
        private String update_time;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGid() {
            return gid;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getArtist_name() {
            return artist_name;
        }

        public void setArtist_name(String artist_name) {
            this.artist_name = artist_name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }
    }
}
