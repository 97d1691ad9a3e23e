/*
 * Parsed reply listing payable items by id and name with a price.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean;

import java.util.List;

public class PayAddressResponse {

    public String msg;
    public String flag;
    public ResponseBean response;

    public static class ResponseBean {
        public List<ListBean> list;

        public static class ListBean {

            /**
             * Boxed Integer rather than int, so it is null when the reply omits the price and must
             * be checked before unboxing.
             */
            public Integer inPrice;

            public String itemId;
            public String itemName;
        }
    }
}
