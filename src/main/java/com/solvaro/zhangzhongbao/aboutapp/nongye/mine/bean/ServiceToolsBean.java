/*
 * Describes one service tool tile: name, integer icon, role and whether it is drawn large.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean;

public class ServiceToolsBean {
    public String name;
    public int icon;
    /**
     * The constructor does not set role, so it stays null until assigned directly.
     */
    public String role;
    public boolean isBig;

    public ServiceToolsBean(String name, int icon, boolean isBig) {
        this.name = name;
        this.icon = icon;
        this.isBig = isBig;
    }
}
