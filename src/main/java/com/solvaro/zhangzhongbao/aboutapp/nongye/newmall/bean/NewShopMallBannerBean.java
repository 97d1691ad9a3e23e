/*
 * Holds the banners as DataBean items, each pairing a picture with a link_url. Both are plain
 * strings, so an empty or missing link_url has to be handled by the caller.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.bean;

import java.util.List;

/**
 * Banner pictures of the mall home (osapi/adv/adv_nyb by type).
 */
public class NewShopMallBannerBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String pic;
        private String link_url;

        public String getPic() { return pic; }
        public String getLink_url() { return link_url; }
    }
}
