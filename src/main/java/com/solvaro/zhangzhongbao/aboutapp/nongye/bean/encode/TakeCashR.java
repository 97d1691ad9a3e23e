package com.solvaro.zhangzhongbao.aboutapp.nongye.bean.encode;

/**
 * Request body of Member/withdraw (take cash once the SMS code is entered), serialised with Gson
 * and sent encoded as "value".
 */
public class TakeCashR {

    public String id;
    public String money;
    public String code;
    public String mtype;
    public String type;
    public String token;

    public TakeCashR(String id, String money, String code, String mtype, String type, String token) {
        this.id = id;
        this.money = money;
        this.code = code;
        this.mtype = mtype;
        this.type = type;
        this.token = token;
    }
}
