/*
 * Serializable holder for one comment on an order: order_id and gid identify the item, score is an
 * int that reads 0 until set, and content holds the text.
 */
package com.solvaro.zhangzhongbao.bean;

import java.io.Serializable;

public class AddComment implements Serializable {
    private String order_id;
    private String gid;
    private int score;
    private String content;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
