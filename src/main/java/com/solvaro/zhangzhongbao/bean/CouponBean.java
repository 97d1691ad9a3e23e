/*
 * Holds a coupon list answer: a flag and a list of Coupon entries with an id, title, cost, worth
 * and a start and end time, all strings. Both levels are Serializable and read-only through
 * getters.
 */
package com.solvaro.zhangzhongbao.bean;

import java.io.Serializable;
import java.util.List;

public class CouponBean implements Serializable {
    private String flag;
    private List<Coupon> response;

    public String getFlag() {
        return flag;
    }

    public List<Coupon> getResponse() {
        return response;
    }

    public static class Coupon implements Serializable {
        private String id;
        private String title;
        /**
         * cost and worth are text, so parse them before comparing amounts.
         */
        private String cost;
        private String worth;
        private String start_time;
        private String end_time;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCost() {
            return cost;
        }

        public String getWorth() {
            return worth;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }
    }
}
