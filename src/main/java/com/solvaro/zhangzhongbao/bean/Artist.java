/*
 * Getters-only holder of one page of artists: an int page number and a content list whose entries
 * give an int id, name, picture, pictures, description and direction. It is not Serializable.
 */
package com.solvaro.zhangzhongbao.bean;

import java.util.List;

/**
 * The paged artists list (newFamousActivity, FamousFrag): flag "200" on success.
 */
public class Artist {

    private String flag;
    private String msg;
    private ResponseBean response;

    public String getFlag() { return flag; }
    public String getMsg() { return msg; }
    public ResponseBean getResponse() { return response; }

    public static class ResponseBean {

        private int page;
        private List<ContentBean> content;

        public int getPage() { return page; }
        public List<ContentBean> getContent() { return content; }

        public static class ContentBean {

            /**
             * id is an int here, so it reads 0 when not set.
             */
            private int id;
            private String name;
            /**
             * picture and pictures are separate strings, and this class does no splitting of
             * pictures.
             */
            private String picture;
            private String pictures;
            private String description;
            private String direction;

            public int getId() { return id; }
            public String getName() { return name; }
            public String getPicture() { return picture; }
            public String getPictures() { return pictures; }
            public String getDescription() { return description; }
            public String getDirection() { return direction; }
        }
    }
}
