/*
 * Pairs a display name with an integer icon value; both fields are public and mutable.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean;

public class NewPayItemBean {
    public String name;
    public int icon;

    public NewPayItemBean(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }
}
