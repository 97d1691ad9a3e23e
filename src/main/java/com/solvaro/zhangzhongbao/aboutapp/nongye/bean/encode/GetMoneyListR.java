package com.solvaro.zhangzhongbao.aboutapp.nongye.bean.encode;

import java.util.List;

/**
 * Answer of Member/account_capital (the account's total and its amounts, one row each), decoded with EntryptUtils.decodeServiceData.
 */
public class GetMoneyListR {

    public String flag;
    public String msg;
    public ResponseBean response;

    public static class ResponseBean {
        public String total_amount;
        public List<AmountListBean> amount_list;

        public static class AmountListBean {
            public String title;
            public String amount;
        }
    }
}
