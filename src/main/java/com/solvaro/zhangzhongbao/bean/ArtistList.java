/*
 * Models the artist-list answer: a flag, a message and a list of ResponseBean entries, each giving
 * one artist's name, picture, description and link as strings, read through getters only.
 */
package com.solvaro.zhangzhongbao.bean;

import java.util.List;

/**
 * The artists list of ArtistListActivity: flag "200" on success; link opens the artist's page.
 */
public class ArtistList {

    private String flag;
    private String msg;
    /**
     * Reads as null, not an empty list, when nothing filled it, so check before iterating.
     */
    private List<ResponseBean> response;

    public String getFlag() { return flag; }
    public String getMsg() { return msg; }
    public List<ResponseBean> getResponse() { return response; }

    public static class ResponseBean {

        private String name;
        private String picture;
        private String description;
        private String link;

        public String getName() { return name; }
        public String getPicture() { return picture; }
        public String getDescription() { return description; }
        public String getLink() { return link; }
    }
}
