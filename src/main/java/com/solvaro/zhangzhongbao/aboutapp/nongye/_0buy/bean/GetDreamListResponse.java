/*
 * Holds a list reply: flag, msg and a response carrying a count and the list entries, each entry
 * made entirely of string fields.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye._0buy.bean;

import java.io.Serializable;
import java.util.List;

public class GetDreamListResponse implements Serializable {


    public String flag;
    public String msg;
    public ResponseBean response;

    /**
     * Every nested level is Serializable, so the whole reply or a single entry can be written out
     * with Java serialization.
     */
    public static class ResponseBean implements Serializable{
        public Integer count;
        public List<ListBean> list;

        /**
         * Amounts and status here are strings, so a caller must parse them before doing arithmetic
         * or comparisons.
         */
        public static class ListBean implements Serializable{
            public String id;
            public String title;
            public String price;
            public String order_money;
            public String status;
            public String back_time;
            public String status_name;
            public String pay_type;
            public String order_id;
            public String reject_msg;
            public String month;


        }
    }


}
