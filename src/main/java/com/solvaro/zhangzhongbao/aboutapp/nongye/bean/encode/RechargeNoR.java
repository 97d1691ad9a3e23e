package com.solvaro.zhangzhongbao.aboutapp.nongye.bean.encode;

/**
 * Request body of joinpay/create_recharge_no (wallet top-up number), serialised with Gson and sent encoded as "value".
 */
public class RechargeNoR {

    public String money;
    public String type;
    public String token;

    public RechargeNoR(String money, String type, String token) {
        this.money = money;
        this.type = type;
        this.token = token;
    }
}
