package com.solvaro.zhangzhongbao.aboutapp.nongye.home.bean;

import java.io.Serializable;

/**
 * What a host screen hands to each of its list fragments: the tab type, and the id / keyword
 * that the fragment's request carries.
 */
public class DiffidentityActAndFragTranBean implements Serializable {

    public int tabType;
    public String intentId;
    public String userId;
    public String isSelf;

    public DiffidentityActAndFragTranBean(int tabType) {
        this.tabType = tabType;
    }

    public DiffidentityActAndFragTranBean(String intentId) {
        this.intentId = intentId;
    }

    public DiffidentityActAndFragTranBean(int tabType, String intentId) {
        this.tabType = tabType;
        this.intentId = intentId;
    }

    public DiffidentityActAndFragTranBean(int tabType, String userId, String isSelf) {
        this.tabType = tabType;
        this.userId = userId;
        this.isSelf = isSelf;
    }
}
