package com.solvaro.zhangzhongbao.bean;

import java.io.Serializable;

/**
 * Holds a business-summary answer: a flag and one ResponseBean with the user's name, role, invite
 * code, avatar and a ticheng_total, plus two StatisticBean blocks, client and shop. The same
 * StatisticBean shape serves both blocks, and every level is Serializable and read-only through
 * getters.
 */
public class BusinessBean implements Serializable {
    private String flag;
    private ResponseBean response;

    public String getFlag() {
        return flag;
    }

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean implements Serializable {
        private String username;
        private String role_name;
        /**
         * role_id is the only int in this bean, so an absent value reads as 0, while the string
         * fields read as null.
         */
        private int role_id;
        private String invite_code;
        private String avatar;
        private String ticheng_total;
        /**
         * client and shop are separate StatisticBean objects; either reads as null when the answer
         * lacks it.
         */
        private StatisticBean client;
        private StatisticBean shop;

        public String getUsername() {
            return username;
        }

        public String getRole_name() {
            return role_name;
        }

        public int getRole_id() {
            return role_id;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getTicheng_total() {
            return ticheng_total;
        }

        public StatisticBean getClient() {
            return client;
        }

        public StatisticBean getShop() {
            return shop;
        }

        /**
         * Each figure here, counts and totals included, is text, so parse before summing.
         */
        public static class StatisticBean implements Serializable {
            private String date;
            private String client_count;
            private String order_count;
            private String order_total;
            private String ticheng;

            public String getDate() {
                return date;
            }

            public String getClient_count() {
                return client_count;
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
        }
    }
}
