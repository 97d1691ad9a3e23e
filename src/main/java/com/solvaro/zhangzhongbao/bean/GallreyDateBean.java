/*
 * Serializable, mutable model of a paged list of dated income entries: flag and msg on top, then a
 * page string and a list whose entries each hold an add time, an income and a type, all strings
 * with getters and setters.
 */
package com.solvaro.zhangzhongbao.bean;

import java.io.Serializable;
import java.util.List;

public class GallreyDateBean implements Serializable {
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
         * A string, not an int as in some other paged beans, so it is null when unset and needs
         * parsing for arithmetic.
         */
        private String page;
        private List<ListBean> list;

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Keeps the passed list itself, so the caller and this bean share one list.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {
            private String add_time;
            /**
             * Income as text; totals need parsing, e.g. "10.5" and "4.5" sum to 15.0 with
             * Double.parseDouble.
             */
            private String income;
            private String type;

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public String getIncome() {
                return income;
            }

            public void setIncome(String income) {
                this.income = income;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
