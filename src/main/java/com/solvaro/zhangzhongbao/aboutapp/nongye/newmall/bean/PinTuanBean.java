/*
 * Holds the group-buy list as DataBean items of text values, two image sizes and a price among
 * them, read through getters only.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.bean;

import java.util.List;

/**
 * Group-buy list (pink_api/get_combination_list_nyb): daily, hot and flash group buys.
 */
public class PinTuanBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String id;
        private String title;
        private String image;
        private String image_500;
        private String price;
        private String people;
        /** end of the sale, in seconds since the epoch */
        private String time;
        private String url;

        public String getId() { return id; }
        public String getTitle() { return title; }
        public String getImage() { return image; }
        public String getImage_500() { return image_500; }
        public String getPrice() { return price; }
        public String getPeople() { return people; }
        /**
         * time is text in seconds, so a countdown must parse it and subtract the current time in
         * seconds; for example, time 1000 with a current time of 940 leaves 60 seconds.
         */
        public String getTime() { return time; }
        public String getUrl() { return url; }
    }
}
