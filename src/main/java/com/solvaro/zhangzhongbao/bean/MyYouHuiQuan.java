/*
 * Holds a text flag, a message and a list of entries, each with cost, worth, a start time and an
 * end time as text, plus an int use_state. Getters and setters read and write the fields directly,
 * with no check that start_time comes before end_time.
 */
package com.solvaro.zhangzhongbao.bean;

import java.io.Serializable;
import java.util.List;

public class MyYouHuiQuan implements Serializable {
    private String flag;
    private String msg;
    private List<ResponseBean> response;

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

    public List<ResponseBean> getResponse() {
        return response;
    }

    public void setResponse(List<ResponseBean> response) {
        this.response = response;
    }

    public static class ResponseBean implements Serializable {
        private String cost;
        private String end_time;
        private String start_time;
        /**
         * The only int in an entry, so it reads 0 when never set, which cannot be told apart from
         * a stored 0.
         */
        private int use_state;
        /**
         * Worth and cost are text, so comparing them, such as worth "10" against cost "100", needs
         * parsing to numbers first.
         */
        private String worth;

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public int getUse_state() {
            return use_state;
        }

        public void setUse_state(int use_state) {
            this.use_state = use_state;
        }

        public String getWorth() {
            return worth;
        }

        public void setWorth(String worth) {
            this.worth = worth;
        }
    }
}
