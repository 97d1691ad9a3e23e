/*
 * Holds one artist-details answer as plain fields read through getters: a flag, a message and a
 * nested Response, inside which ArtistInfo carries the artist's text fields. No setter or
 * constructor exists, so values can only arrive through something that writes the private fields
 * directly, such as a reflective JSON parser.
 */
package com.solvaro.zhangzhongbao.bean;

/**
 * An artist's details (ArtistIntroduceDetailsActivity): flag "200" on success.
 */
public class ArtistDetailsBean {

    private String flag;
    private String msg;
    private Response response;

    public String getFlag() { return flag; }
    public String getMsg() { return msg; }
    public Response getResponse() { return response; }

    public static class Response {


        /**
         * Every field is a string, sex included, so compare it with equals rather than ==.
         */
        public static class ArtistInfo {

            private String name;
            private String picture;
            private String city;
            /** "0" male, else female */
            private String sex;
            private String roots;
            private String description;

            public String getName() { return name; }
            public String getPicture() { return picture; }
            public String getCity() { return city; }
            public String getSex() { return sex; }
            public String getRoots() { return roots; }
            public String getDescription() { return description; }
        }

        public static class Exhibitions {

        }
    }
}
