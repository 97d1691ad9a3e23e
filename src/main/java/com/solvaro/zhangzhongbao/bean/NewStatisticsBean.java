/*
 * Maps a statistics response made of a flag plus a ResponseBean holding four StoreBean figures,
 * one each for salesman, standard store, cooperation shop and shop-in-shop. All four share the
 * StoreBean shape, so code that reads one group works for the others. Only getters exist, and any
 * group missing from the data stays null.
 */
package com.solvaro.zhangzhongbao.bean;

import java.io.Serializable;

public class NewStatisticsBean implements Serializable {
    private String flag;
    private ResponseBean response;

    public String getFlag() {
        return flag;
    }

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean implements Serializable {
        private StoreBean salesman;
        private StoreBean standard_store;
        private StoreBean cooperation_shop;
        private StoreBean shop_in_shop;

        public StoreBean getSalesman() {
            return salesman;
        }

        public StoreBean getStandard_store() {
            return standard_store;
        }

        public StoreBean getCooperation_shop() {
            return cooperation_shop;
        }

        public StoreBean getShop_in_shop() {
            return shop_in_shop;
        }

        public static class StoreBean implements Serializable {
            private int id;
            /**
             * Count, order and order total are text, not numbers, so parse them before any
             * arithmetic.
             */
            private String count;
            private String order;
            private String order_total_price;

            public int getId() {
                return id;
            }

            public String getCount() {
                return count;
            }

            public String getOrder() {
                return order;
            }

            public String getOrder_total_price() {
                return order_total_price;
            }
        }
    }
}
