package com.solvaro.zhangzhongbao.aboutapp.nongye.bean.encode;

/**
 * Request body of Integral/buy_integral (exchange balance for points of the chosen month), serialised with Gson and sent encoded as "value".
 */
public class BuyIntegralR {

    public String integral_id;
    public String money;
    public String buy_type;
    public String paycode;
    public String pay_code_tab;
    public String token;

    public BuyIntegralR(String integral_id, String money, String buy_type, String paycode, String pay_code_tab, String token) {
        this.integral_id = integral_id;
        this.money = money;
        this.buy_type = buy_type;
        this.paycode = paycode;
        this.pay_code_tab = pay_code_tab;
        this.token = token;
    }
}
