package com.solvaro.zhangzhongbao.bean;

/**
 * The address of a goods' price trend page: flag "200" on success.
 */
public class TrendingBean {

    private String flag;
    private String msg;
    private ResponseBean response;

    public String getFlag() { return flag; }
    public String getMsg() { return msg; }
    public ResponseBean getResponse() { return response; }

    public static class ResponseBean {

        private String url;

        public String getUrl() { return url; }
    }
}
