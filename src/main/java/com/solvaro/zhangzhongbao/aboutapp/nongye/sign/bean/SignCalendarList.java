/*
 * Gson target for a monthly sign-in calendar reply: totals such as days, integral and a summary
 * message, plus a list of day and status pairs.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.sign.bean;

import java.util.List;

public class SignCalendarList {

    /**
     * flag : 200
     * response : {"status":"1","days":"2","integral":"70","message":"本月累计签到28天，获得1132积分"}
     * msg : success
     */

    public String flag;
    public ResponseBean response;
    public String msg;

    public static class ResponseBean {
        /**
         * status : 1
         * days : 2
         * integral : 70
         * message : 本月累计签到28天，获得1132积分
         */

        public String status;
        public String days;
        public String integral;
        public String message;
        public List<DataBean> data;

        public static class DataBean {
            /**
             * day : 2019-04-21
             * sta : 1
             */

            public String day;
            public String sta;
            /**
             * Lets day entries be built in code as well as by Gson.
             */
            public DataBean(String day, String sta) {
                this.day = day;
                this.sta = sta;
            }
            /**
             * sta is a String, so compare it against these constants with equals.
             */
            public interface IDateType {
                String sign = "1";//已签到
                String signLost = "2";//连续签到的断层 n天
                String unsign = "0";//未签到
            }
        }
    }
}
