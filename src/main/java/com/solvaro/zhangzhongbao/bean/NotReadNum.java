/*
 * Wraps a flag, a message and a ResponseBean holding one int count, which reads 0 when omitted; a
 * missing ResponseBean leaves getResponse returning null.
 */
package com.solvaro.zhangzhongbao.bean;

/**
 * The user's count of unread messages: flag "200" on success.
 */
public class NotReadNum {

    private String flag;
    private String msg;
    private ResponseBean response;

    public String getFlag() { return flag; }
    public String getMsg() { return msg; }
    public ResponseBean getResponse() { return response; }

    public static class ResponseBean {

        private int noreadnum;

        public int getNoreadnum() { return noreadnum; }
    }
}
