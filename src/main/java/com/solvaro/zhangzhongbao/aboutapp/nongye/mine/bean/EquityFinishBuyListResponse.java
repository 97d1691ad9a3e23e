/*
 * Parsed reply holding two lists of bought cards, each entry carrying an order id, name, id, card
 * serial, image and amount. The outer msg and flag sit beside an inner status and message, so a
 * caller checking success must decide which level to read.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean;

import java.util.List;

public class EquityFinishBuyListResponse {

    public String msg;
    public String flag;
    public ResponseBean response;

    public static class ResponseBean {

        public String status;
        public String message;
        public List<Data1Bean> data1;
        public List<Data1Bean> data2;

        public static class Data1Bean {

            /**
             * Every value, card_amount included, is a String, so amounts must be parsed before any
             * arithmetic.
             */
            public String orderid;
            public String name;
            public String id;
            public String card_sn;
            public String image;
            public String card_amount;
        }

        public static class Data2Bean {

            public String orderid;
            public String name;
            public String id;
            public String card_sn;
            public String image;
            public String card_amount;
        }
    }
}
