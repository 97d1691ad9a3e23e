/*
 * Holds one page of account records: a text flag and a response with a page number and a content
 * list, each record giving an id, a name, balance, spend, income and a time as text. Every class
 * here is Serializable and read-only, so values come in only by reflection or deserialization.
 */
package com.solvaro.zhangzhongbao.bean;

import java.io.Serializable;
import java.util.List;

public class NewAccountBean implements Serializable {
    private String flag;
    private ResponseBean response;

    public String getFlag() {
        return flag;
    }

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean implements Serializable {
        private int page;
        private List<ContentBean> content;

        public int getPage() {
            return page;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean implements Serializable {
            private String id;
            private String name;
            /**
             * The balance is kept with each record rather than computed, so nothing here ties it
             * to spend and income.
             */
            private String balance;
            private String spend;
            private String income;
            private String add_time;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getBalance() {
                return balance;
            }

            public String getSpend() {
                return spend;
            }

            public String getIncome() {
                return income;
            }

            public String getAdd_time() {
                return add_time;
            }
        }
    }
}
