package com.solvaro.zhangzhongbao.aboutapp.nongye.bean.encode;

/**
 * Request body of joinpay/merchant_send_code (bank card pay of a QR code order), serialised with Gson and sent encoded as "value".
 */
public class QrcodeBankPayR {

    public String total_money;
    public String integral;
    public String money;
    public String user_bank_id;
    public String mcc;
    public String last_bank_order;
    public String token;
    public String method_payment;

    public QrcodeBankPayR(String total_money, String integral, String money, String user_bank_id, String mcc, String last_bank_order, String token, String method_payment) {
        this.total_money = total_money;
        this.integral = integral;
        this.money = money;
        this.user_bank_id = user_bank_id;
        this.mcc = mcc;
        this.last_bank_order = last_bank_order;
        this.token = token;
        this.method_payment = method_payment;
    }
}
