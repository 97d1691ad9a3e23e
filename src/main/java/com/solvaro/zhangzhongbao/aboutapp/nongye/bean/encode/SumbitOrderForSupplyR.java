package com.solvaro.zhangzhongbao.aboutapp.nongye.bean.encode;

/**
 * The order for supply goods (Order/orderAddNew), sent as encoded JSON in "value". The rate_*
 * fields and descr come from the invest term chosen, when the goods have terms.
 */
public class SumbitOrderForSupplyR {

    public SumbitOrderForSupplyR(String address_id, String goods_id, String num, String total_price,
                                 String remark, String order_type, String pay_type, String buy_type, String token) {
        this.address_id = address_id;
        this.goods_id = goods_id;
        this.num = num;
        this.total_price = total_price;
        this.remark = remark;
        this.order_type = order_type;
        this.pay_type = pay_type;
        this.buy_type = buy_type;
        this.token = token;
    }

    public String address_id;
    public String goods_id;
    public String num;
    public String total_price;
    public String remark;
    public String order_type;
    public String pay_type;
    public String buy_type;
    public String token;
    public String rate_month;
    public String rate_mguarantee;
    public String rate_lrate;
    public String rate_hrate;
    public String descr;
}
