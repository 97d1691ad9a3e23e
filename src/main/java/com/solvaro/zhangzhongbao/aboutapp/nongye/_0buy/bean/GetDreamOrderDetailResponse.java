/*
 * Holds an order detail reply with flag, msg and one nested response record.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye._0buy.bean;

public class GetDreamOrderDetailResponse {


    public String flag;
    public String msg;
    public ResponseBean response;

    /**
     * Every value is a String, including price, days, num and the timestamps, so callers parse
     * them before doing math or date handling.
     */
    public static class ResponseBean {


        public String order_sn;
        public String title;
        public String price;
        public String days;
        public String image;
        public String order_money;
        public String status;
        public String pay_type;
        public String lo_name;
        public String lo_address;
        public String lo_phone;
        public String back_time;
        public String num;
        public String is_pay;
        public String pay_time;
        public String create_time;
        public String audit_time;
        public String reject_msg;
        public String id;
    }
}
