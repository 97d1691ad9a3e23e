/*
 * Maps one page of per-user business statistics: a flag, then a ResponseBean with the page number,
 * a StatisticTotalBean and a list of ContentBean rows. The total object carries the same four
 * count and amount fields as each row, while rows add a username and a self amount. All figures
 * are Strings and only getters exist, so callers parse text before summing and treat absent values
 * as null.
 */
package com.solvaro.zhangzhongbao.bean;

import java.io.Serializable;
import java.util.List;

public class NewYewuStBean implements Serializable {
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
        /**
         * Holds totals over the rows; nothing here computes it from content or checks it against
         * the rows, so it is read exactly as given.
         */
        private StatisticTotalBean statistic_total;
        private List<ContentBean> content;

        public int getPage() {
            return page;
        }

        public StatisticTotalBean getStatistic_total() {
            return statistic_total;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public static class StatisticTotalBean implements Serializable {
            private String client_count;
            private String client_sales_amount;
            private String standard_store_count;
            private String standard_sales_amount;

            public String getClient_count() {
                return client_count;
            }

            public String getClient_sales_amount() {
                return client_sales_amount;
            }

            public String getStandard_store_count() {
                return standard_store_count;
            }

            public String getStandard_sales_amount() {
                return standard_sales_amount;
            }
        }

        public static class ContentBean implements Serializable {
            private String username;
            private String client_count;
            private String client_sales_amount;
            private String standard_store_count;
            private String standard_sales_amount;
            /**
             * Only rows carry self_amount; the total object has no matching field, so code that
             * shows rows and the total alike must skip it for the total.
             */
            private String self_amount;

            public String getUsername() {
                return username;
            }

            public String getClient_count() {
                return client_count;
            }

            public String getClient_sales_amount() {
                return client_sales_amount;
            }

            public String getStandard_store_count() {
                return standard_store_count;
            }

            public String getStandard_sales_amount() {
                return standard_sales_amount;
            }

            public String getSelf_amount() {
                return self_amount;
            }
        }
    }
}
