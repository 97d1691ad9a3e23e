/*
 * Pairs a flag with a list of Order objects, null when the data omits it.
 */
package com.solvaro.zhangzhongbao.bean;

import java.io.Serializable;
import java.util.List;

public class OrderBean implements Serializable {
    private String flag;
    private List<Order> response;

    public String getFlag() {
        return flag;
    }

    public List<Order> getResponse() {
        return response;
    }
}
