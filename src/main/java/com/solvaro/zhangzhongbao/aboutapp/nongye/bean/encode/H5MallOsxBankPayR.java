/*
 * Holds eleven String values for one request. The constructor copies each argument into the public
 * field of the same name. Under Gson's default naming, those field names, including combinationId
 * as written, become the JSON keys.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.bean.encode;

/**
 * Request body of Joinpay/osx_send_code (bank card pay of an H5 mall order), serialised with Gson and sent encoded as "value".
 */
public class H5MallOsxBankPayR {

    public String total_money;
    public String integral;
    public String money;
    public String user_bank_id;
    public String last_bank_order;
    public String order;
    public String osx_user_token;
    public String token;
    public String c_type;
    public String combinationId;
    public String c_integral;

    /**
     * Every parameter is a String, so two swapped arguments, such as token and osx_user_token,
     * still compile. Callers must follow this exact order.
     */
    public H5MallOsxBankPayR(String total_money, String integral, String money, String user_bank_id, String last_bank_order, String order, String osx_user_token, String token, String c_type, String combinationId, String c_integral) {
        this.total_money = total_money;
        this.integral = integral;
        this.money = money;
        this.user_bank_id = user_bank_id;
        this.last_bank_order = last_bank_order;
        this.order = order;
        this.osx_user_token = osx_user_token;
        this.token = token;
        this.c_type = c_type;
        this.combinationId = combinationId;
        this.c_integral = c_integral;
    }
}
