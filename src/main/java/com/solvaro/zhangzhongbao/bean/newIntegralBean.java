/*
 * Nests a flag and message around a ResponseBean that holds a count and a list of ContentBean
 * orders. Each order has an order number, quantity, price, picture, title and an int status code.
 * There are only getters, so values can only be filled by writing fields directly.
 */
package com.solvaro.zhangzhongbao.bean;

import java.util.List;

/**
 * A page of points-mall orders as MyIntegralAdapter shows them: order_status_code 1 awaiting
 * payment, 2 completed, 3 awaiting receipt.
 */
public class newIntegralBean {

    private String flag;
    private String msg;
    private ResponseBean response;

    public String getFlag() { return flag; }
    public String getMsg() { return msg; }
    public ResponseBean getResponse() { return response; }

    public static class ResponseBean {
        /**
         * count is text while order_status_code is an int. A missing status code therefore reads
         * 0, which is none of the codes listed above.
         */
        private String count;
        private List<ContentBean> content;

        public String getCount() { return count; }
        public List<ContentBean> getContent() { return content; }

        public static class ContentBean {
            private String order_sn;
            private String number;
            private String price;
            private String yz_goods_picture;
            private String yz_title;
            private int order_status_code;

            public String getOrder_sn() { return order_sn; }
            public String getNumber() { return number; }
            public String getPrice() { return price; }
            public String getYz_goods_picture() { return yz_goods_picture; }
            public String getYz_title() { return yz_title; }
            public int getOrder_status_code() { return order_status_code; }
        }
    }
}
