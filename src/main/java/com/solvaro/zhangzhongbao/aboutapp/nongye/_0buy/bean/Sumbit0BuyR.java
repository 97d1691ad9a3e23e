/*
 * Holds the string fields of a submit request, all of them filled by a single constructor.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye._0buy.bean;

public class Sumbit0BuyR {
    /**
     * There are eight positional String parameters of the same type, so the compiler cannot catch
     * two swapped arguments; keep the order ad_id, total_price, price, product_id, attr_id, num,
     * buy_type, token.
     */
    public Sumbit0BuyR(String ad_id,String total_price,String price,String product_id,String attr_id,String num,String buy_type,String token){
        this.ad_id=ad_id;
        this.total_price=total_price;
        this.price=price;
        this.product_id=product_id;
        this.attr_id=attr_id;
        this.num=num;
        this.buy_type=buy_type;
        this.token=token;
    }
    public  String ad_id;
    public   String total_price;
    public String price;
    public   String product_id;
    public   String attr_id;
    public   String num;
    public   String buy_type;
    public   String token;
}
