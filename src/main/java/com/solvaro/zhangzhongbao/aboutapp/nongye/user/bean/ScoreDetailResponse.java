/*
 * Read-only model of the points-detail reply in four levels: the envelope, a summary with page
 * count and point totals, month groups, and each month's single entries. Every value is a String,
 * counts and point figures included, so callers parse before any arithmetic. No level is
 * Serializable or Parcelable, unlike the bill-list beans.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.user.bean;

import java.util.List;

/**
 * 积分明细（Integral/integral_detail）：flag "200" 成功，response 中 integral 为总积分，last_integral 为最近获得的积分，
 * page 为总页数，content 按月分组，每月的 detail_list 为每条收支
 */
public class ScoreDetailResponse {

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
        private String page;
        private String integral;
        private String last_integral;
        private List<ContentBean> content;

        public String getPage() {
            return page;
        }

        public String getIntegral() {
            return integral;
        }

        public String getLast_integral() {
            return last_integral;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {
            private String month_name;
            /**
             * The month's point figure as sent; it is not computed from detail_list here.
             */
            private String month_integral;
            private List<DetailListBean> detail_list;

            public String getMonth_name() {
                return month_name;
            }

            public String getMonth_integral() {
                return month_integral;
            }

            public List<DetailListBean> getDetail_list() {
                return detail_list;
            }

            public static class DetailListBean {
                private String integral_time;
                /**
                 * Points gained and spent are separate text fields; the class doesn't require
                 * either one to be set or empty.
                 */
                private String income;
                private String spend;
                private String tj_type_str;

                public String getIntegral_time() {
                    return integral_time;
                }

                public String getIncome() {
                    return income;
                }

                public String getSpend() {
                    return spend;
                }

                public String getTj_type_str() {
                    return tj_type_str;
                }
            }
        }
    }
}
