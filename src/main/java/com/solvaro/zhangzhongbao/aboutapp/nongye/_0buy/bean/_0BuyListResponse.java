/*
 * Holds a Serializable product list reply: flag, msg and a response with a status, a count and the
 * product list. Each product carries a list of attribute entries, and AttrBean is also the element
 * type of _0BuyFromH5ShareResponse. Besides the fields that mirror the reply, each product has
 * four select fields that other code fills in after the product is created. Because every level is
 * Serializable, a whole product, including its select fields, can be written out with Java
 * serialization.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye._0buy.bean;

import java.io.Serializable;
import java.util.List;

public class _0BuyListResponse implements Serializable {




    public String flag;
    public String msg;
    public ResponseBean response;

    public static class ResponseBean implements Serializable {

        public String status;
        public String status_msg;
        public String count;
        public List<ListBean> list;

        public static class ListBean implements Serializable {

            public String id;
            public String title;
            public String image;
            public String sales;
            public String price;
            public String is_hot;
            public String add_time;
            public List<AttrBean> attr;
            public String page_url;

            /**
             * These four fields hold selection state, such as the chosen attribute id and its
             * prices, that other code writes onto an existing product object.
             */
            public String selectAttrId;
            /**
             * Starts at -1 rather than Java's default of 0, so a count that was never assigned can
             * be told apart from one set to zero.
             */
            public int selectProductCount = -1;
            public String selectAttrSinglePrice;
            public String selectAttrSumPrice;

            /**
             * Also used as the list element of _0BuyFromH5ShareResponse, so changing it changes
             * both replies.
             */
            public static class AttrBean implements Serializable{

                public String id;
                public String sales;
                public String image;
                public String price;
                public String suk;
                public String stock;
                public String product_id;
            }
        }
    }

}
