/*
 * Wraps a single int id with a getter and setter; it is 0 until set.
 */
package com.solvaro.zhangzhongbao.bean;

import java.io.Serializable;

public class ShopCarIds implements Serializable {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
