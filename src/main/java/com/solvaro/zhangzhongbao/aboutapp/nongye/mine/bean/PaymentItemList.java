/*
 * Parsed reply listing point-related entries, each with a type, title and image.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean;

import java.util.List;

public class PaymentItemList {

    public String msg;
    public String flag;
    public ResponseBean response;

    public static class ResponseBean {
        public List<IntegralListBean> integral_list;

        public static class IntegralListBean {

            /**
             * type is a String, so callers compare it as text rather than as a number.
             */
            public String type;
            public String title;
            public String image;
        }
    }
}
