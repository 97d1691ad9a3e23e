/*
 * Models a reply on three levels: the outer flag and message, a ResponseBean with a status and
 * content, and a ContentBean with the page count and a list of ArtistBean entries. Every field has
 * only a getter and no class declares a constructor, so values can only be filled by writing
 * fields directly, such as through reflection.
 */
package com.solvaro.zhangzhongbao.bean;

import java.util.List;

/**
 * The find page's paged artists (newFindFragment): flag "200" on success, status "1" with artists.
 */
public class newArtistBean {

    private String flag;
    private String msg;
    private ResponseBean response;

    public String getFlag() { return flag; }
    public String getMsg() { return msg; }
    public ResponseBean getResponse() { return response; }

    public static class ResponseBean {

        private String status;
        private ContentBean content;

        public String getStatus() { return status; }
        public ContentBean getContent() { return content; }

        public static class ContentBean {

            /**
             * The page count arrives as text. Using it as a loop bound needs parsing, which throws
             * on null or non-numeric values.
             */
            private String allpage;
            private List<ArtistBean> artist;

            public String getAllpage() { return allpage; }
            public List<ArtistBean> getArtist() { return artist; }

            public static class ArtistBean {

                private String id;
                private String name;
                private String description;
                /** "0" not signed */
                private String artist_sign;
                /**
                 * A list of text entries for each artist. It is null when the data has none, so
                 * check it before iterating.
                 */
                private List<String> direction;

                public String getId() { return id; }
                public String getName() { return name; }
                public String getDescription() { return description; }
                public String getArtist_sign() { return artist_sign; }
                public List<String> getDirection() { return direction; }
            }
        }
    }
}
