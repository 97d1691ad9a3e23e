/*
 * Holds one page of a user's entries grouped by month: the outer flag and msg, and a ResponseBean
 * with the page and its ContentBean months. Each month has a name, points, money and its ListBean
 * entries. ListBean repeats the month fields, adds an int type and has a public clone. One list of
 * ListBean objects can therefore hold month rows and entry rows side by side, told apart by type.
 * Every type is Serializable and has a setter for each field.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of order/other_transaction_detail: one user's entries, grouped by month.
 */
public class OtherTransDetailBean implements Serializable {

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
         * A string, so paging code parses it before any arithmetic, and null means the answer left
         * it out.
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

            private String month_name;
            private String month_integral;
            private String month_money;
            /**
             * Null when nothing sets it, so code that walks the months checks each month's list
             * before iterating.
             */
            private List<ListBean> list;

            public String getMonth_name() {
                return month_name;
            }

            public void setMonth_name(String month_name) {
                this.month_name = month_name;
            }

            public String getMonth_integral() {
                return month_integral;
            }

            public void setMonth_integral(String month_integral) {
                this.month_integral = month_integral;
            }

            public String getMonth_money() {
                return month_money;
            }

            public void setMonth_money(String month_money) {
                this.month_money = month_money;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public static class ListBean implements Serializable, Cloneable {

                /**
                 * An int that stays 0 until setType runs, so any row that is never given a type
                 * reads as type 0.
                 */
                private int type;
                /**
                 * These repeat ContentBean's month fields, so a single row can carry a month's
                 * name and totals without a reference back to its ContentBean.
                 */
                private String month_name;
                private String month_integral;
                private String month_money;
                private String detail_type;
                private String integral_time;
                private String income;

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public String getMonth_name() {
                    return month_name;
                }

                public void setMonth_name(String month_name) {
                    this.month_name = month_name;
                }

                public String getMonth_integral() {
                    return month_integral;
                }

                public void setMonth_integral(String month_integral) {
                    this.month_integral = month_integral;
                }

                public String getMonth_money() {
                    return month_money;
                }

                public void setMonth_money(String month_money) {
                    this.month_money = month_money;
                }

                public String getDetail_type() {
                    return detail_type;
                }

                public void setDetail_type(String detail_type) {
                    this.detail_type = detail_type;
                }

                public String getIntegral_time() {
                    return integral_time;
                }

                public void setIntegral_time(String integral_time) {
                    this.integral_time = integral_time;
                }

                public String getIncome() {
                    return income;
                }

                public void setIncome(String income) {
                    this.income = income;
                }

                /**
                 * A shallow copy, so a flattened row can carry its own type.
                 */
                @Override
                public Object clone() {
                    try {
                        // Object.clone copies each field value, so the copy shares the same String
                        // objects, which is harmless because strings cannot change. Setting type
                        // on the copy leaves the source alone. For example, clone a row of type 0,
                        // call setType(1) on the copy, and the source still reads 0.
                        return super.clone();
                    } catch (CloneNotSupportedException e) {
                        // ListBean implements Cloneable, so super.clone does not throw here and
                        // this line is unreachable. The try exists only because clone declares a
                        // checked exception.
                        throw new AssertionError(e);
                    }
                }
            }
        }
    }
}
