package com.solvaro.zhangzhongbao.aboutapp.nongye.sign.bean;

public class SignGetBean {


    /**
     * flag : 200
     * response : {"message":"ok","intergral":"100","status":"1","draws":"1"}   status 0 失败 1成功
     * msg : success
     */

    public String flag;
    public ResponseBean response;
    public String msg;

    public static class ResponseBean {
        /**
         * message : ok
         * intergral : 100
         * status : 1
         * draws : 1
         */

        public String message;
        /**
         * The spelling "intergral" must match the JSON key for Gson to fill it, so renaming it
         * silently leaves it null.
         */
        public String intergral;
        /**
         * "1" means the claim succeeded, and only then does the button turn grey.
         */
        public String status;
        public String draws;
    }
}
