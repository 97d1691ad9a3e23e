/*
 * Holds a flag and a ResponseBean that carries an int page and a list of ContentBean rows, each
 * with name, mobile, order count, order total, ticheng and register time. There are only getters
 * and no msg field, so unlike most sibling beans this one has no message and cannot be filled
 * through setters.
 */
package com.solvaro.zhangzhongbao.bean;

import java.io.Serializable;
import java.util.List;

public class newClicentBean implements Serializable {
    private String flag;
    private ResponseBean response;

    public String getFlag() {
        return flag;
    }

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean implements Serializable {
        /**
         * An int, unlike the String page in newOrderBean and pendingOrderBean, so a missing page
         * reads 0.
         */
        private int page;
        private List<ContentBean> content;

        public int getPage() {
            return page;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean implements Serializable {
            private String name;
            private String mobile;
            /**
             * order_count and order_total are text; parse them before summing or sorting
             * numerically.
             */
            private String order_count;
            private String order_total;
            private String ticheng;
            private String register_time;

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
            }

            public String getOrder_count() {
                return order_count;
            }

            public String getOrder_total() {
                return order_total;
            }

            public String getTicheng() {
                return ticheng;
            }

            public String getRegister_time() {
                return register_time;
            }
        }
    }
}
