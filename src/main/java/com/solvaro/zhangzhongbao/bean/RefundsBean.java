/*
 * Holds one item's id, name and price as strings plus an ischeck boolean; all four are set and
 * read through plain accessors.
 */
package com.solvaro.zhangzhongbao.bean;

import java.io.Serializable;

public class RefundsBean implements Serializable {
    private String id;
    private String name;
    private String price;
    /**
     * Primitive boolean, so it starts false until setIscheck(true) is called.
     */
    private boolean ischeck;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean ischeck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }
}
