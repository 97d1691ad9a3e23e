/*
 * Gson target for the seven-day sign-in strip reply: a status and message, then data holding the
 * run length, the days left, whether today is signed, and one Sign7Bean per day.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.sign.bean;

import java.util.List;

public class TopSign7Response {

    /**
     * flag : 200
     * response : {"status":"0","message":"ok","data":{"days":2,"leftdays":2,"sign7":[{"day":"2019-04-21","sta":"1"},{"day":"2019-04-22","sta":"1"},{"day":"2019-04-23","sta":"0"},{"day":"2019-04-24","sta":"0"},{"day":"2019-04-25","sta":"0"},{"day":"2019-04-26","sta":"0"},{"day":"2019-04-27","sta":"0"}],"signtoday":"0"}
     * msg : success
     */

    public String flag;
    public ResponseBean response;
    public String msg;

    public static class ResponseBean {
        /**
         * status : 0
         * message : ok
         * data : {"days":2,"leftdays":2,"sign7":[{"day":"2019-04-21","sta":"1"},{"day":"2019-04-22","sta":"1"},{"day":"2019-04-23","sta":"0"},{"day":"2019-04-24","sta":"0"},{"day":"2019-04-25","sta":"0"},{"day":"2019-04-26","sta":"0"},{"day":"2019-04-27","sta":"0"}],"signtoday":"0"}
         */

        public String status;
        public String message;
        public DataBean data;

        /**
         * In the sample, days and leftdays arrive as JSON numbers such as 2, and Gson reads them
         * into these String fields as "2".
         */
        public static class DataBean {
            /**
             * days : 2
             * leftdays : 2
             * sign7 : [{"day":"2019-04-21","sta":"1"},{"day":"2019-04-22","sta":"1"},{"day":"2019-04-23","sta":"0"},{"day":"2019-04-24","sta":"0"},{"day":"2019-04-25","sta":"0"},{"day":"2019-04-26","sta":"0"},{"day":"2019-04-27","sta":"0"}]
             * signtoday : 0
             */

            public String days;
            public String leftdays;
            public String signtoday;
            /**
             * The sample holds seven entries in date order: the first two with sta "1", the rest
             * "0".
             */
            public List<Sign7Bean> sign7;

            public static class Sign7Bean {
                /**
                 * day : 2019-04-21
                 * sta : 1
                 */

                public String day;
                /**
                 * Uses the same "1"/"0" codes as sta in SignCalendarList.
                 */
                public String sta;
            }
        }
    }
}
