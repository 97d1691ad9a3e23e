/*
 * Serializable model of one exhibition, carrying scalar details, enrolment and coupon flags as
 * strings, and four lists of nested records. Every nested type implements Serializable as well,
 * since writing the outer object also writes each coupon, enroller, ticket, comment and
 * recommendation it reaches, and one non-serializable member would make that write throw
 * NotSerializableException. Fields are private and have getters only, so values come in through
 * reflection or deserialization and stay read-only to the rest of the code.
 */
package com.solvaro.zhangzhongbao.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One exhibition as Find/exhibitionInfo gives it: where and when, its enrolment (is_enrol "0": none;
 * has_enrol "1": this user has enrolled), enrollers, tickets, comments, a coupon (has_coupon "0":
 * none; get_coupon "0": not claimed yet) and recommended exhibitions. Handed on whole to the
 * enrolment screens.
 */
public class ExhDetail implements Serializable {

    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape; adding or
     * removing fields changes it.
     */
    private String id;
    private String name;
    private String cover;
    private String picture;
    private String release_time;
    private String pageview;
    private String address;
    private String date;
    private String time;
    /**
     * Primitive doubles: when the value is absent they stay 0.0, so a missing location cannot be
     * told apart from 0,0 by these fields alone.
     */
    private double lat;
    private double lng;
    private String introduction;
    private String is_enrol;
    private String has_enrol;
    /**
     * Counts stored as text; comparing enrol_num with max_enrol_num needs Integer.parseInt first,
     * e.g. "12" and "50" give a difference of 38, and that parse throws on null or non-digit text.
     */
    private String enrol_num;
    private String max_enrol_num;
    private String has_coupon;
    private String get_coupon;
    /**
     * Stays null when the answer holds no coupon object, so check for null before calling its
     * getters.
     */
    private Coupon coupon;
    /**
     * Each list stays null, not empty, when absent, so loops over them need a null check.
     */
    private List<Enrols> enrols;
    private List<Ticket> ticket;
    private List<ExhComment> comment;
    private List<ExhRecommend> recommend;

    public String getId() { return id; }
    public String getName() { return name; }
    public String getCover() { return cover; }
    public String getPicture() { return picture; }
    public String getRelease_time() { return release_time; }
    public String getPageview() { return pageview; }
    public String getAddress() { return address; }
    public String getDate() { return date; }
    public String getTime() { return time; }
    public double getLat() { return lat; }
    public double getLng() { return lng; }
    public String getIntroduction() { return introduction; }
    public String getIs_enrol() { return is_enrol; }
    public String getHas_enrol() { return has_enrol; }
    public String getEnrol_num() { return enrol_num; }
    public String getMax_enrol_num() { return max_enrol_num; }
    public String getHas_coupon() { return has_coupon; }
    public String getGet_coupon() { return get_coupon; }
    public Coupon getCoupon() { return coupon; }
    public List<Enrols> getEnrols() { return enrols; }
    public List<Ticket> getTicket() { return ticket; }
    public List<ExhComment> getComment() { return comment; }
    public List<ExhRecommend> getRecommend() { return recommend; }

    /** The exhibition's coupon: worth off from cost up, between start_time and end_time. */
    public static class Coupon implements Serializable {
        private String cost;
        private String worth;
        private String start_time;
        private String end_time;

        public String getCost() { return cost; }
        public String getWorth() { return worth; }
        public String getStart_time() { return start_time; }
        public String getEnd_time() { return end_time; }
    }

    /** One who has enrolled. */
    public static class Enrols implements Serializable {
        private String name;
        private String avatar;
        private String add_time;

        public String getName() { return name; }
        public String getAvatar() { return avatar; }
        public String getAdd_time() { return add_time; }
    }

    /** A kind of ticket and its unit price. */
    public static class Ticket implements Serializable {
        private String id;
        private String name;
        /**
         * Unit price kept as text; a total needs parsing, e.g. "30" for 3 tickets gives 90.
         */
        private String price;

        public String getId() { return id; }
        public String getName() { return name; }
        public String getPrice() { return price; }
    }

    /** A comment on the exhibition. */
    public static class ExhComment implements Serializable {
        private String nickname;
        private String avatar;
        private String words;
        private String add_time;

        public String getNickname() { return nickname; }
        public String getAvatar() { return avatar; }
        public String getWords() { return words; }
        public String getAdd_time() { return add_time; }
    }

    /** A recommended exhibition. */
    public static class ExhRecommend implements Serializable {
        private String id;
        private String name;
        private String recom_pic;

        public String getId() { return id; }
        public String getName() { return name; }
        public String getRecom_pic() { return recom_pic; }
    }
}
