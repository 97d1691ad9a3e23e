/*
 * Getters-only holder of the selected-works response: a flag and message plus a list of works,
 * each with its ids, pictures, artist details and counts. It is not Serializable, so it cannot be
 * passed as a Serializable Intent extra.
 */
package com.solvaro.zhangzhongbao.bean;

import java.util.List;

/**
 * All selected works (AllJingXuanActivity): flag "200" on success; pictures are paths under the image host.
 */
public class AllJingXuanBean {

    private String flag;
    private String msg;
    private List<AllJingXuan> response;

    public String getFlag() { return flag; }
    public String getMsg() { return msg; }
    public List<AllJingXuan> getResponse() { return response; }

    public static class AllJingXuan {

        private String id;
        private String name;
        private String picture;
        private String pictures;
        private String artist_id;
        private String artist_name;
        private String head_pic;
        /**
         * pageview and collections are strings, so parse them before any arithmetic or numeric
         * sort.
         */
        private String pageview;
        private String collections;

        public String getId() { return id; }
        public String getName() { return name; }
        public String getPicture() { return picture; }
        public String getPictures() { return pictures; }
        public String getArtist_id() { return artist_id; }
        public String getArtist_name() { return artist_name; }
        public String getHead_pic() { return head_pic; }
        public String getPageview() { return pageview; }
        public String getCollections() { return collections; }
    }
}
