/*
 * Read-only model of one page of point orders: the envelope, then a page count and a flat list of
 * orders. Orders aren't grouped by month here; each ContentBean carries its own month and
 * time_name, so a list that wants month breaks has to compare month between neighbouring orders.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.user.bean;

import java.util.List;

/**
 * 积分订单列表（Integral/integral_order_list）：flag "200" 成功，response 中 page 为总页数，content 为订单
 */
public class ScoreListResponse {

    private String flag;
    private String msg;
    private ResponseBean response;

    public String getFlag() {
        return flag;
    }

    public String getMsg() {
        return msg;
    }

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {
        private String page;
        private List<ContentBean> content;

        public String getPage() {
            return page;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {
            private String add_time;
            /**
             * Price as text, not parsed or rounded here.
             */
            private String total_price;
            private String pay_type;
            private String month;
            private String time_name;
            private String order_sn;
            /**
             * Status as text; this class defines no set of allowed values.
             */
            private String order_status;

            public String getAdd_time() {
                return add_time;
            }

            public String getTotal_price() {
                return total_price;
            }

            public String getPay_type() {
                return pay_type;
            }

            public String getMonth() {
                return month;
            }

            public String getTime_name() {
                return time_name;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public String getOrder_status() {
                return order_status;
            }
        }
    }
}
