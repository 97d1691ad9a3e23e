/*
 * Builds H5 page addresses from a fixed host; getQuickpay puts money into the query string
 * unchanged, without encoding.
 */
package com.solvaro.zhangzhongbao.consts;

/**
 * H5 页面地址。
 */
public class HtmlUrl {
    public static final String H5_HOST = "https://h5.mall.example/h5";

    /** 银行卡快捷支付（充值）页 */
    public static String getQuickpay(String money) {
        return H5_HOST + "/quickPay?money=" + money;
    }
}
