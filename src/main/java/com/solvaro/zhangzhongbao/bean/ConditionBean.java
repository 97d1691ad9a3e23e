/*
 * Holds the mall filter's chosen conditions as six independent strings, price, size, cats, subs,
 * years and scene, each with its own getter and setter.
 */
package com.solvaro.zhangzhongbao.bean;

/**
 * The mall filter's chosen conditions (FilterPopupWindow to CorrectMallFragment); null where nothing is chosen.
 */
public class ConditionBean {

    /**
     * No setter checks or parses its value; passing null to a setter marks that condition as not
     * chosen again.
     */
    private String price;
    private String size;
    private String cats;
    private String subs;
    private String years;
    private String scene;

    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getSize() { return size; }
    public void setSize(String size) { this.size = size; }
    public String getCats() { return cats; }
    public void setCats(String cats) { this.cats = cats; }
    public String getSubs() { return subs; }
    public void setSubs(String subs) { this.subs = subs; }
    public String getYears() { return years; }
    public void setYears(String years) { this.years = years; }
    public String getScene() { return scene; }
    public void setScene(String scene) { this.scene = scene; }
}
