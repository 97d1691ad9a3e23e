/*
 * Holds a paged order list reply: flag, msg and a response with a count and a list of entries.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye._0buy.bean;

import java.util.List;

public class NewIntegral0buyListResponse {


    public String flag;
    public String msg;
    public ResponseBean response;

    public static class ResponseBean {

        /**
         * The count here is a String, so callers parse it before comparing it with list.size().
         */
        public String count;
        public List<ContentBean> list;
        /**
         * Each entry mixes order, product and attribute ids with money and status values, all
         * stored as strings.
         */
        public static class ContentBean {
            public String order_id;
            public String total_money;
            public String delivery_status;
            public String delivery_time;
            public String user_id;
            public String buy_type;
            public String status;
            public String product_id;
            public String title;
            public String image;
            public String paid;
            public String price;
            public String attr_id;
            public String id;
            public String total_num;
        }
    }
}
