/*
 * Serializable pairing of a flag string with a list of ExhOrder records, exposed read-only through
 * getters.
 */
package com.solvaro.zhangzhongbao.bean;

import java.io.Serializable;
import java.util.List;

public class ExhOrderBean implements Serializable {
    private String flag;
    private List<ExhOrder> response;

    public String getFlag() {
        return flag;
    }

    public List<ExhOrder> getResponse() {
        return response;
    }
}
