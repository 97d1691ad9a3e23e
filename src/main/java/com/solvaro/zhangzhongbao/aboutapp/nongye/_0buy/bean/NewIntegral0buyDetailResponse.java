/*
 * Holds an order detail reply with flag, msg and a response record of order, logistics and
 * delivery fields.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye._0buy.bean;

public class NewIntegral0buyDetailResponse {


    public String flag;
    public String msg;
    public ResponseBean response;

    /**
     * The only setter in the class; every field can also be assigned directly because all of them
     * are public.
     */
    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean {
        public String id;
        public String order_sn;
        public String total_amount;
        public String pay_time;
        public String order_time;
        public String logistics_name;
        public String logistics_address;
        public String logistics_phone;
        public String price;
        public String image;
        public String title;
        public String number;
        /**
         * Declared as Object rather than String, so this field holds whatever value the filler
         * supplies and a reader has to check its type before using it.
         */
        public Object finish_time;
        public String delivery_time;
        public String delivery_name;
        public String delivery_no;
        public String status;
    }
}
