package com.solvaro.zhangzhongbao.aboutapp.nongye.product.bean;

import java.io.Serializable;

/**
 * Carries order data from the product detail screen to order submission. Every value is a String,
 * so counts and rates travel as text.
 */
public class ProductDetailToSumbitTransBean  implements Serializable {
    public String rate_mguarantee;// 利率保证金
    public String rate_month;// 利率月数
    public String rate_lrate;// 利率最低收益率

    public String cid;
    public String aid;
    public String activity_id;// 活动Id
    public String gid;// 标的Id
    public String num;// 购买份数
    public String rate_hrate;// 利率最高收益率
    public String buyer_message;// 买家留言
    public String no_delivery ="1";// 无需物流 1 无需物流 0需要物流
    public String pay_type;
    public String order_source;
    public String descr;// 标的描述
}
