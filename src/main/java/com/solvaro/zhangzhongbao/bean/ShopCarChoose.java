/*
 * Holds a selection total: total_price as a string and total_count as an int, under an int flag.
 */
package com.solvaro.zhangzhongbao.bean;

import java.io.Serializable;

public class ShopCarChoose implements Serializable {
    /**
     * An int here, while most beans in this package hold flag as a String; when unset it reads 0.
     */
    private int flag;
    private ResponseBean response;

    public int getFlag() {
        return flag;
    }

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean implements Serializable {
        private String total_price;
        private int total_count;

        public String getTotal_price() {
            return total_price;
        }

        public int getTotal_count() {
            return total_count;
        }
    }
}
