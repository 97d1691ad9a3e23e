package com.solvaro.zhangzhongbao.bean;

/**
 * A notice's details (NoticeDateActivity): flag "200" on success; content is HTML.
 */
public class NoticeDateBean {

    private String flag;
    private String msg;
    private ResponseBean response;

    public String getFlag() { return flag; }
    public String getMsg() { return msg; }
    public ResponseBean getResponse() { return response; }

    public static class ResponseBean {

        private String content;

        public String getContent() { return content; }
    }
}
