package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean;

import java.util.List;

/**
 * Parsed list of payment methods, each with name, id, label image, balance and point totals.
 */
public class GetPaymentListResponse {

    public String msg;
    public String flag;
    public List<Info> info;

    public static class Info {

        public String pay_type_name;
        public String is_label;
        public String label_url;
        public String balance;
        public String pay_type_id;
        public String totalIntegral;
        public String useIntegral;

        /**
         * Local selection flag for the list; Gson leaves it false unless the reply carries an
         * isChecked key.
         */
        public boolean isChecked;
    }
}
