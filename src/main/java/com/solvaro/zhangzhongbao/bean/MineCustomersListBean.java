/*
 * Holds one page of customers: a text flag and a response with a page number and a list of users,
 * each carrying an id, names, a registration time and three totals as text. Every class here is
 * Serializable, so the whole tree can be serialized. There are no setters, so values come in only
 * by reflection or deserialization.
 */
package com.solvaro.zhangzhongbao.bean;

import java.io.Serializable;
import java.util.List;

public class MineCustomersListBean implements Serializable {
    private String flag;
    private Response response;

    public String getFlag() {
        return flag;
    }

    public Response getResponse() {
        return response;
    }

    public static class Response implements Serializable {
        private int page;
        private List<MineCustomersItem> users;

        public int getPage() {
            return page;
        }

        public List<MineCustomersItem> getUsers() {
            return users;
        }

        public static class MineCustomersItem implements Serializable {
            private String user_id;
            private String realname;
            private String username;
            private String reg_time;
            /**
             * The totals are text, so summing or sorting them needs parsing first; a plain string
             * sort would put "10" before "9".
             */
            private String total_account;
            private String total_order;
            private String total_com;

            public String getUser_id() {
                return user_id;
            }

            public String getRealname() {
                return realname;
            }

            public String getUsername() {
                return username;
            }

            public String getReg_time() {
                return reg_time;
            }

            public String getTotal_account() {
                return total_account;
            }

            public String getTotal_order() {
                return total_order;
            }

            public String getTotal_com() {
                return total_com;
            }
        }
    }
}
