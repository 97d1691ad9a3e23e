/*
 * Reads top-level categories as DataBean items, each carrying its own list of SClassifyBean
 * sub-categories, all exposed through getters only. The outer class is not Serializable while both
 * nested classes are, so a single category or sub-category can go into an Intent but the whole
 * answer cannot.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The mall's categories (store_api/get_product_category_nyb), each with its sub-categories.
 */
public class GoodsCategoryBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public List<DataBean> getData() { return data; }

    public static class DataBean implements Serializable {
        private int id;
        private String title;
        private List<SClassifyBean> s_classify;

        public int getId() { return id; }
        public String getTitle() { return title; }
        public List<SClassifyBean> getS_classify() { return s_classify; }

        public static class SClassifyBean implements Serializable {
            private int id;
            private String title;
            private String image;

            /**
             * This is the only constructor, and it takes all three values, so a sub-category can
             * also be built in code.
             */
            public SClassifyBean(int id, String title, String image) {
                this.id = id;
                this.title = title;
                this.image = image;
            }

            public int getId() { return id; }
            public String getTitle() { return title; }
            public String getImage() { return image; }
        }
    }
}
