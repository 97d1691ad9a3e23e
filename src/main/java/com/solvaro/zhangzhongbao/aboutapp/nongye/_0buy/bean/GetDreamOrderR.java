/*
 * Holds the request fields for an order, all strings, which the constructor fills in one step.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye._0buy.bean;

public class GetDreamOrderR {



    public String token;
    public String name;
    public String price;
    public String money;
    public String month;
    public String de_id;
    public String id;

    /**
     * The token comes last in the parameter list even though it is the first field, so callers
     * must keep this argument order.
     */
    public GetDreamOrderR(String name, String price, String money, String month, String de_id, String id, String token) {
        this.name = name;
        this.price = price;
        this.money = money;
        this.month = month;
        this.de_id = de_id;
        this.id = id;
        this.token = token;
    }
}
