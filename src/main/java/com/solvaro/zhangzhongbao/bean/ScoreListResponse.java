/*
 * Nests a ResponseBean holding a list of IntegralListBean month entries (id, month, time_name), a
 * balance string and a setPwd boolean beneath the usual flag and msg.
 */
package com.solvaro.zhangzhongbao.bean;

import java.util.List;

/**
 * 积分兑换月份列表（Integral/integral_list）：flag "200" 成功，response 中 integral_list 为可选月份，
 * balance 为可用余额，setPwd 为是否设置过支付密码
 */
public class ScoreListResponse {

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
        /**
         * May be null or empty; nothing here substitutes an empty list.
         */
        private List<IntegralListBean> integral_list;
        /**
         * Text; callers parse it before comparing amounts.
         */
        private String balance;
        /**
         * Primitive boolean, so an answer without this key reads as false, the same as an explicit
         * false.
         */
        private boolean setPwd;

        public List<IntegralListBean> getIntegral_list() {
            return integral_list;
        }

        public String getBalance() {
            return balance;
        }

        public boolean isSetPwd() {
            return setPwd;
        }

        public static class IntegralListBean {
            private String id;
            private String month;
            private String time_name;

            public String getId() {
                return id;
            }

            public String getMonth() {
                return month;
            }

            public String getTime_name() {
                return time_name;
            }
        }
    }
}
