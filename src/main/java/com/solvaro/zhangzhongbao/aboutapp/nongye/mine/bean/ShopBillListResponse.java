/*
 * Holds one page of a shop's bill answer grouped by day: the outer flag and msg, and a
 * ResponseBean with the page and its ContentBean days. Each day has a name, points, money and its
 * ListBean payments. ListBean repeats the day fields, adds an int type and an int size, and has a
 * public clone. One list of ListBean rows can therefore hold day rows and payment rows side by
 * side. Every type is Serializable and has a setter for each field.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the shop's collection bill list: payments received, grouped by day.
 */
public class ShopBillListResponse implements Serializable {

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
         * Text, not an int, so paging code parses it first, and null means the answer left it out.
         */
        private String page;
        private List<ContentBean> content;

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public static class ContentBean implements Serializable {

            private String day_name;
            private String day_integral;
            private String day_money;
            /**
             * Null when nothing sets it, so code that walks the days checks each day's list before
             * iterating.
             */
            private List<ListBean> list;

            public String getDay_name() {
                return day_name;
            }

            public void setDay_name(String day_name) {
                this.day_name = day_name;
            }

            public String getDay_integral() {
                return day_integral;
            }

            public void setDay_integral(String day_integral) {
                this.day_integral = day_integral;
            }

            public String getDay_money() {
                return day_money;
            }

            public void setDay_money(String day_money) {
                this.day_money = day_money;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public static class ListBean implements Serializable, Cloneable {

                /**
                 * Stays 0 until setType runs, so a row that is never given a type reads as type 0.
                 */
                private int type;
                /**
                 * Nothing here derives size from the day's list; it holds whatever setSize was
                 * given, or 0. A day with three payments, for example, still reads size 0 until
                 * some caller sets 3.
                 */
                private int size;
                /**
                 * These repeat ContentBean's day fields, so one row can carry a day's name and
                 * totals without a reference to its ContentBean.
                 */
                private String day_name;
                private String day_integral;
                private String day_money;
                private String title_code;
                private String title;
                private String username;
                private String order_time;
                /**
                 * A string, so summing amounts means parsing each one as a decimal first, and null
                 * means the value was absent.
                 */
                private String total_amount;

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public int getSize() {
                    return size;
                }

                public void setSize(int size) {
                    this.size = size;
                }

                public String getDay_name() {
                    return day_name;
                }

                public void setDay_name(String day_name) {
                    this.day_name = day_name;
                }

                public String getDay_integral() {
                    return day_integral;
                }

                public void setDay_integral(String day_integral) {
                    this.day_integral = day_integral;
                }

                public String getDay_money() {
                    return day_money;
                }

                public void setDay_money(String day_money) {
                    this.day_money = day_money;
                }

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

                public String getUsername() {
                    return username;
                }

                public void setUsername(String username) {
                    this.username = username;
                }

                public String getOrder_time() {
                    return order_time;
                }

                public void setOrder_time(String order_time) {
                    this.order_time = order_time;
                }

                public String getTotal_amount() {
                    return total_amount;
                }

                public void setTotal_amount(String total_amount) {
                    this.total_amount = total_amount;
                }

                /**
                 * A shallow copy, so a flattened row can carry its own type.
                 */
                @Override
                public Object clone() {
                    // Object.clone copies each field value, so the copy's type and size are its
                    // own while its strings are shared. Because strings cannot change, sharing
                    // them is harmless. For example, clone a payment row of type 0 with size 0,
                    // call setType(1) and setSize(3) on the copy, and the source still reads 0 and
                    // 0.
                    try {
                        return super.clone();
                    } catch (CloneNotSupportedException e) {
                        // ListBean implements Cloneable, so super.clone does not throw and this
                        // line is unreachable. The try only handles the checked exception that
                        // clone declares.
                        throw new AssertionError(e);
                    }
                }
            }
        }
    }
}
