/*
 * Nests a serializable RecommendExh record inside two holder classes that declare no fields of
 * their own.
 */
package com.solvaro.zhangzhongbao.bean;

import java.io.Serializable;

/**
 * An exhibition order's details; FinishSuccessActivity is handed its recommended exhibitions.
 */
public class ExhOrderDetailsBean {

    public static class ExhOrderDetail {

        /** A recommended exhibition: where and when. */
        public static class RecommendExh implements Serializable {
            /**
             * RecommendExh can be serialized alone even though its enclosing classes are not,
             * because a static nested class keeps no reference to an outer instance.
             */
            private String id;
            private String name;
            private String recom_pic;
            private String address;
            private String date;
            private String time;

            public String getId() { return id; }
            public String getName() { return name; }
            public String getRecom_pic() { return recom_pic; }
            public String getAddress() { return address; }
            public String getDate() { return date; }
            public String getTime() { return time; }
        }
    }
}
