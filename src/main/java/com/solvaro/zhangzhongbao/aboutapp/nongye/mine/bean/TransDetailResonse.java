/*
 * Wraps one page of a user's payment list. flag and msg report on the call, and response holds the
 * page, the two totals and the content rows. Every value, amounts and times included, is kept as a
 * String, so a sum or comparison has to parse it first and cope with null or non-numeric text. The
 * outer class and both nested classes are Serializable, so the whole tree can be put in an Intent.
 * Adding a field whose type is not Serializable would make that fail.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of order/user_transaction_detail: one user's payments to this account, one page, with the totals.
 */
public class TransDetailResonse implements Serializable {

    private String flag;
    private String msg;
    private ResponseBean response;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean implements Serializable {

        private String page;
        /**
         * Nothing here adds up content, so total_money and total_integral are the server's figures
         * and may differ from the sum of the rows on this page.
         */
        private String total_integral;
        private String total_money;
        /**
         * content stays null when the answer leaves it out, and it may also be empty, so check it
         * before iterating.
         */
        private List<ContentBean> content;

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public String getTotal_integral() {
            return total_integral;
        }

        public void setTotal_integral(String total_integral) {
            this.total_integral = total_integral;
        }

        public String getTotal_money() {
            return total_money;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public static class ContentBean implements Serializable {

            private String title_code;
            private String title;
            private String create_time;
            private String total_amount;

            public String getTitle_code() {
                return title_code;
            }

            public void setTitle_code(String title_code) {
                this.title_code = title_code;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getTotal_amount() {
                return total_amount;
            }

            public void setTotal_amount(String total_amount) {
                this.total_amount = total_amount;
            }
        }
    }
}
