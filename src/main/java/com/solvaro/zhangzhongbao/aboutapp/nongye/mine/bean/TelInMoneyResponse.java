/*
 * Parsed list of top-up options, each with a real price, listed price and tag, all strings.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean;

import java.util.List;

public class TelInMoneyResponse {

    public String msg;
    public String flag;
    public ResponseBean response;

    public static class ResponseBean {
        public List<ContentBean> content;

        public static class ContentBean {

            public String real_price;
            public String price;
            public String tag;
        }
    }
}
