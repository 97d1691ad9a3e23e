/*
 * Parsed account lookup reply whose data gives the customer name, balance and amount due.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean;

public class GetLivePayAccountInfo {

    public String msg;
    public String flag;
    public ResponseBean response;

    public static class ResponseBean {

        public Data data;
        public String status;

        public static class Data {

            public String customerName;
            /**
             * balance and payAmount are Strings and need parsing before comparing or adding.
             */
            public String balance;
            public String payAmount;
        }
    }
}
