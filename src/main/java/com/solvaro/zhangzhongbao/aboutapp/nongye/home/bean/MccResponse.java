/*
 * Points and balance come in as strings, so any arithmetic has to parse them first. With no
 * setters, only direct field writes by reflection fill these fields.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.home.bean;

/**
 * 付款方式信息（Merchant/method_payment、Osx/method_payment）：flag "200" 成功，response 中商家名、可用积分、余额、是否设置过支付密码
 */
public class MccResponse {

    private String flag;
    private String msg;
    private ResponseBean response;

    public String getFlag() {
        return flag;
    }

    public String getMsg() {
        return msg;
    }

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {
        private String merchant_name;
        private String integral;
        private String money;
        /**
         * A primitive, so a missing value reads as false, the same as a password that is not set.
         */
        private boolean setPwd;

        public String getMerchant_name() {
            return merchant_name;
        }

        public String getIntegral() {
            return integral;
        }

        public String getMoney() {
            return money;
        }

        public boolean isSetPwd() {
            return setPwd;
        }
    }
}
