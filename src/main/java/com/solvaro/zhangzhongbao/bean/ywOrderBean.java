/*
 * Read-only holder for one page of orders: flag and message wrap a page number and a list of
 * orders. Each order carries its number, user, status, date, two total strings and a list of goods
 * lines. Only getters exist, so values come from reflection-based deserialization and stay exactly
 * as received.
 */
package com.solvaro.zhangzhongbao.bean;

import java.util.List;

/**
 * A salesman's paged orders: flag "200" on success.
 */
public class ywOrderBean {

    private String flag;
    private String msg;
    private ResponseBean response;

    public String getFlag() { return flag; }
    public String getMsg() { return msg; }
    public ResponseBean getResponse() { return response; }

    public static class ResponseBean {

        /**
         * Page number as sent; nothing here checks it against the length of content.
         */
        private int page;
        private List<ContentBean> content;

        public int getPage() { return page; }
        public List<ContentBean> getContent() { return content; }

        public static class ContentBean {

            private String order_sn;
            private String username;
            private String status;
            private String date;
            /**
             * Both totals are strings, so any arithmetic must parse them first.
             */
            private String goods_total_price;
            private String ticheng_total_price;
            private List<GoodsBean> goods;

            public String getOrder_sn() { return order_sn; }
            public String getUsername() { return username; }
            public String getStatus() { return status; }
            public String getDate() { return date; }
            public String getGoods_total_price() { return goods_total_price; }
            public String getTicheng_total_price() { return ticheng_total_price; }
            public List<GoodsBean> getGoods() { return goods; }

            public static class GoodsBean {

                private String name;
                private String author;
                private String size;
                private String price;
                private String ticheng;
                /**
                 * Each goods line has its own status, independent of the order's status field.
                 */
                private String status;

                public String getName() { return name; }
                public String getAuthor() { return author; }
                public String getSize() { return size; }
                public String getPrice() { return price; }
                public String getTicheng() { return ticheng; }
                public String getStatus() { return status; }
            }
        }
    }
}
