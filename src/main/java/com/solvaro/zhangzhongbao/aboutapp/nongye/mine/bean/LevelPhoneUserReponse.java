/*
 * Holds one page of a transaction-detail answer: an outer flag and msg, a ResponseBean with the
 * page and three totals, and one ContentBean per user with the user's id, name and avatar. Every
 * type is Serializable and has a setter for each field. A page can therefore be rebuilt in code or
 * passed between screens.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of order/daiban_transaction_detail: the users that paid this account, one page, with the totals.
 */
public class LevelPhoneUserReponse implements Serializable {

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

        /**
         * Text here, unlike the int page of NeedProductBean. A caller comparing it with a page
         * counter has to parse it, for example Integer.parseInt("3"), and handle null when it is
         * absent.
         */
        private String page;
        /**
         * The two totals and integral are kept as text, so any sum or comparison needs parsing
         * first, and null means the value was absent.
         */
        private String total_integral;
        private String total_money;
        private String integral;
        /**
         * Null, not empty, when nothing sets it, so code that appends pages must check it before
         * adding.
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

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public static class ContentBean implements Serializable {

            private String order_user_id;
            private String username;
            private String avatar;

            public String getOrder_user_id() {
                return order_user_id;
            }

            public void setOrder_user_id(String order_user_id) {
                this.order_user_id = order_user_id;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }
        }
    }
}
