/*
 * Serializable holder of one status string and its time string, each read and written through a
 * plain getter and setter pair.
 */
package com.solvaro.zhangzhongbao.bean;

import java.io.Serializable;

public class DingDanStatus implements Serializable {
    private String status;
    private String time;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
