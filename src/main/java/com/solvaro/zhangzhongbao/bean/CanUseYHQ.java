/*
 * Models the coupon list for an order: a flag, a message and a list of ResponseBean entries, each
 * with two ids, a title, cost, worth, a time window and an available mark, all as strings.
 */
package com.solvaro.zhangzhongbao.bean;

import java.util.List;

/**
 * The user's coupons for an order (Order/canUseCoupon): flag "200" on success; available "1" where the order may use it.
 */
public class CanUseYHQ {

    private String flag;
    private String msg;
    private List<ResponseBean> response;

    public String getFlag() { return flag; }
    public String getMsg() { return msg; }
    public List<ResponseBean> getResponse() { return response; }

    public static class ResponseBean {

        /**
         * Two separate ids are kept, id and cid; neither is derived from the other here.
         */
        private String id;
        private String cid;
        private String title;
        private String cost;
        private String worth;
        private String start_time;
        private String end_time;
        /**
         * A string, so test it with "1".equals(available), which also gives false on null.
         */
        private String available;

        public String getId() { return id; }
        public String getCid() { return cid; }
        public String getTitle() { return title; }
        public String getCost() { return cost; }
        public String getWorth() { return worth; }
        public String getStart_time() { return start_time; }
        public String getEnd_time() { return end_time; }
        public String getAvailable() { return available; }
    }
}
