/*
 * Holds a paged client-order answer: a flag and a Response with a page number and an orders list
 * of Client entries, each giving order number, names, time, total and status as strings. All
 * levels implement Serializable and are read through getters only.
 */
package com.solvaro.zhangzhongbao.bean;

import java.io.Serializable;
import java.util.List;

public class ClientBean implements Serializable {
    private String flag;
    private Response response;

    public String getFlag() {
        return flag;
    }

    public Response getResponse() {
        return response;
    }

    public static class Response implements Serializable {
        /**
         * page is an int and reads 0 when the answer omits it.
         */
        private int page;
        private List<Client> orders;

        public int getPage() {
            return page;
        }

        public List<Client> getOrders() {
            return orders;
        }

        /**
         * Every field is text, total_price and add_time included, so parse before doing maths or
         * formatting.
         */
        public static class Client implements Serializable {
            private String order_sn;
            private String realname;
            private String username;
            private String add_time;
            private String total_price;
            private String order_status;

            public String getOrder_sn() {
                return order_sn;
            }

            public String getRealname() {
                return realname;
            }

            public String getUsername() {
                return username;
            }

            public String getAdd_time() {
                return add_time;
            }

            public String getTotal_price() {
                return total_price;
            }

            public String getOrder_status() {
                return order_status;
            }
        }
    }
}
