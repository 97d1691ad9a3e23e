/*
 * Reads a list of goods, each a set of text values for display plus a link, with code and msg
 * alongside. Only getters exist, so values come from the parsed answer and cannot be changed
 * later. Nothing here is Serializable, so these objects cannot go into an Intent as they are.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.bean;

import java.util.List;

/**
 * Goods of a mall list (public_api/get_index_groom_list_nyb, store_api/get_product_list_nyb by cid).
 */
public class HomeBottomListBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String id;
        private String store_name;
        private String image;
        private String price;
        private String url;

        public String getId() { return id; }
        public String getStore_name() { return store_name; }
        public String getImage() { return image; }
        public String getPrice() { return price; }
        public String getUrl() { return url; }
    }
}
