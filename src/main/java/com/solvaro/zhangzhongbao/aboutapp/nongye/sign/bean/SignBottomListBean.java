/*
 * Gson maps the reward-tier reply into this tree. SignListManager treats flag "200" as success and
 * shows each DataBean in response.data as one grid cell with its days, points, gift count and
 * claim button. Every value, counts included, is a String and is compared with equals.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.sign.bean;

import java.util.List;

public class SignBottomListBean {


    /**
     * flag : 200
     * response : {"status":"0","message":"ok","data":[{"days":"4","integral":"100","status":"1","draws":"1","id":"4"},{"days":"8","integral":"300","status":"0","draws":"1","id":"5"},{"days":"12","integral":"500","status":"0","draws":"1","id":"6"},{"days":"16","integral":"700","status":"0","draws":"1","id":"7"},{"days":"20","integral":"900","status":"0","draws":"1","id":"8"},{"days":"24","integral":"1200","status":"0","draws":"1","id":"9"},{"days":"28","integral":"1800","status":"0","draws":"1","id":"10"},{"days":"32","integral":"2200","status":"0","draws":"1","id":"11"},{"days":"36","integral":"2600","status":"0","draws":"1","id":"12"},{"days":"40","integral":"3000","status":"0","draws":"1","id":"13"},{"days":"44","integral":"3600","status":"0","draws":"1","id":"14"},{"days":"48","integral":"4200","status":"0","draws":"1","id":"15"}]}
     * msg : success
     */

    public String flag;
    public ResponseBean response;
    public String msg;

    public static class ResponseBean {
        /**
         * status : 0
         * message : ok
         * data : [{"days":"4","integral":"100","status":"1","draws":"1","id":"4"},{"days":"8","integral":"300","status":"0","draws":"1","id":"5"},{"days":"12","integral":"500","status":"0","draws":"1","id":"6"},{"days":"16","integral":"700","status":"0","draws":"1","id":"7"},{"days":"20","integral":"900","status":"0","draws":"1","id":"8"},{"days":"24","integral":"1200","status":"0","draws":"1","id":"9"},{"days":"28","integral":"1800","status":"0","draws":"1","id":"10"},{"days":"32","integral":"2200","status":"0","draws":"1","id":"11"},{"days":"36","integral":"2600","status":"0","draws":"1","id":"12"},{"days":"40","integral":"3000","status":"0","draws":"1","id":"13"},{"days":"44","integral":"3600","status":"0","draws":"1","id":"14"},{"days":"48","integral":"4200","status":"0","draws":"1","id":"15"}]
         */

        public String status;
        public String message;
        /**
         * A null or empty list leaves the grid showing its previous rows.
         */
        public List<DataBean> data;

        public static class DataBean {
            /**
             * days : 4
             * integral : 100
             * status : 1  状态  0未达到 1    1 为已完成未领取  2  为已完成 已领取
             * draws : 1
             * id : 4
             */

            public String days;
            public String integral;
            /**
             * The adapter styles the claim button from this value: "0" grey and disabled, "1"
             * green and tappable, "2" grey and claimed. A successful claim rewrites it to "2" in
             * place.
             */
            public String status;
            /**
             * "0" hides the gift-count label; any other value is formatted into it, e.g. "1" from
             * the sample.
             */
            public String draws;
            /**
             * Sent as the "id" body parameter when claiming, and matched with equals to find the
             * row to mark as claimed.
             */
            public String id;
        }
    }
}
