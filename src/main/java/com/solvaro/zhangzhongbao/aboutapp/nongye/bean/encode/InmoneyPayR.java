package com.solvaro.zhangzhongbao.aboutapp.nongye.bean.encode;

/**
 * Request body of recharge/new_recharge_api (top up the wallet by WeChat "2" or Alipay "1"),
 * serialised with Gson and sent encoded as "value".
 */
public class InmoneyPayR {

    public String token;
    public String phone_type;
    public String type;
    public String money;
    public String longitude;
    public String latitude;

    public InmoneyPayR(String token, String phone_type, String type, String money, String longitude, String latitude) {
        this.token = token;
        this.phone_type = phone_type;
        this.type = type;
        this.money = money;
        this.longitude = longitude;
        this.latitude = latitude;
    }
}
