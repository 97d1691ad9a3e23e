/*
 * Models a two-level category tree: ResponseBean holds a title and ContentBean categories, and
 * each category lists SClassifyBean children with the same id, tagid, title and image strings.
 * SClassifyBean has no child list of its own, so the tree never goes deeper than two levels.
 * ShoppingMallBean extends this class, so any change here reaches it too.
 */
package com.solvaro.zhangzhongbao.bean;

import java.util.List;

/**
 * Category lists (index/typeLists, Integralshop/typeLists by list_type): flag "200" on success;
 * each category has its sub-categories in s_classify.
 */
public class TypeListsBean {

    private String flag;
    private String msg;
    private ResponseBean response;

    public String getFlag() { return flag; }
    public String getMsg() { return msg; }
    public ResponseBean getResponse() { return response; }

    public static class ResponseBean {
        private String title;
        private List<ContentBean> content;

        public String getTitle() { return title; }
        public List<ContentBean> getContent() { return content; }

        public static class ContentBean {
            private String id;
            /**
             * Stored beside id as a second identifier string; nothing here relates the two.
             */
            private String tagid;
            private String title;
            private String image;
            /**
             * May be null or empty for a category without children.
             */
            private List<SClassifyBean> s_classify;

            public String getId() { return id; }
            public String getTagid() { return tagid; }
            public String getTitle() { return title; }
            public String getImage() { return image; }
            public List<SClassifyBean> getS_classify() { return s_classify; }

            public static class SClassifyBean {
                private String id;
                private String tagid;
                private String title;
                private String image;

                public String getId() { return id; }
                public String getTagid() { return tagid; }
                public String getTitle() { return title; }
                public String getImage() { return image; }
            }
        }
    }
}
