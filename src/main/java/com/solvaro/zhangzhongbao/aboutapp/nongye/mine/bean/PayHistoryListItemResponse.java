/*
 * Parsed history of earlier payments; each entry keeps the item, city, account, customer and
 * project ids needed to repeat a payment. All fields are lowercase strings matching the reply's
 * keys.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean;

import java.util.List;

public class PayHistoryListItemResponse {

    public String msg;
    public String flag;
    public ResponseBean response;

    public static class ResponseBean {
        public List<ListBean> list;

        public static class ListBean {

            public String id;
            public String itemname;
            public String city;
            public String rechargeaccount;
            public String customername;
            public String user_id;
            public String projectid;
            public String itemid;
        }
    }
}
