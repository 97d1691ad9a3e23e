/*
 * Stores one value string, goods and goodsAndValId strings and a checked boolean, all set through
 * setters.
 */
package com.solvaro.zhangzhongbao.bean;

/**
 * 筛选项：一个属性值
 */
public class SaleAttributeVo {

    private String value;
    private String goods;
    private String goodsAndValId;
    /**
     * Defaults to false and changes only through setChecked, independently of the group's
     * nameIsChecked.
     */
    private boolean checked;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setGoods(String goods) {
        this.goods = goods;
    }

    public String getGoodsAndValId() {
        return goodsAndValId;
    }

    public void setGoodsAndValId(String goodsAndValId) {
        this.goodsAndValId = goodsAndValId;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
