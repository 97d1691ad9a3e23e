package com.solvaro.zhangzhongbao.bean;

import java.util.List;

/**
 * The answer of Goods/search (GoodsListActivity): flag "200" and the goods found, else msg.
 */
public class GoodsList {

    private String flag;
    private String msg;
    private ResponseBean response;

    public String getFlag() { return flag; }
    public String getMsg() { return msg; }
    public ResponseBean getResponse() { return response; }

    public static class ResponseBean {
        private List<SearchResult> list;

        public List<SearchResult> getList() { return list; }

        /**
         * One goods found: is_discount "1" with discount_price above 0 sells at that price;
         * is_sell other than "0": sold out; is_activity "1": on a rush sale.
         */
        public static class SearchResult {
            private String id;
            private String name;
            private String pic_over_11;
            private String price;
            private String is_discount;
            private String discount_price;
            private String is_sell;
            private String is_activity;

            public String getId() { return id; }
            public String getName() { return name; }
            public String getPic_over_11() { return pic_over_11; }
            public String getPrice() { return price; }
            public String getIs_discount() { return is_discount; }
            public String getDiscount_price() { return discount_price; }
            public String getIs_sell() { return is_sell; }
            public String getIs_activity() { return is_activity; }
        }
    }
}
