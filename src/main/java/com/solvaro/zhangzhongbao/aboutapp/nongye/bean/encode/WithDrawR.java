package com.solvaro.zhangzhongbao.aboutapp.nongye.bean.encode;

/**
 * Request body of Member/withdrawCheck (take cash), serialised with Gson and sent encoded as "value".
 */
public class WithDrawR {

    public String money;
    public String token;
    public String mtype;
    public String type;

    public WithDrawR(String money, String token, String mtype, String type) {
        this.money = money;
        this.token = token;
        this.mtype = mtype;
        this.type = type;
    }
}
