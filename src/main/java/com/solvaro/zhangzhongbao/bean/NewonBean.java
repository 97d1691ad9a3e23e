/*
 * Groups three product sections under one ResponseBean, each section holding a title, a more field
 * and its own list of items. The sections share that outer shape but use three distinct item
 * types: GoodProductBean items carry only id and title, NewProductBean items add author, size,
 * price and view and collection counts, and SearchProductBean items add name, image, size and an
 * enquiring number. None of the item types extends another, so code that walks all three lists
 * must handle each type on its own.
 */
package com.solvaro.zhangzhongbao.bean;

import java.util.List;

/**
 * The home page's new, good and searched products (NewMineFragment): flag "200" on success.
 */
public class NewonBean {

    private String flag;
    private String msg;
    private ResponseBean response;

    public String getFlag() { return flag; }
    public String getMsg() { return msg; }
    public ResponseBean getResponse() { return response; }

    public static class ResponseBean {

        /**
         * Each section stays null if the data omits it, so callers check it before reading its
         * content list.
         */
        private NewProductBean new_product;
        private GoodProductBean good_product;
        private SearchProductBean search_product;

        public NewProductBean getNew_product() { return new_product; }
        public GoodProductBean getGood_product() { return good_product; }
        public SearchProductBean getSearch_product() { return search_product; }

        public static class GoodProductBean {

            private String title;
            private String more;
            private List<ContentBean> content;

            public String getTitle() { return title; }
            public String getMore() { return more; }
            public List<ContentBean> getContent() { return content; }

            public static class ContentBean {

                /**
                 * Ids are ints at this level while prices and sizes in other sections are Strings,
                 * so ids compare numerically but prices need parsing.
                 */
                private int id;
                private String title;

                public int getId() { return id; }
                public String getTitle() { return title; }
            }
        }

        public static class NewProductBean {

            private String title;
            private String more;
            private List<ContentBeanX> content;

            public String getTitle() { return title; }
            public String getMore() { return more; }
            public List<ContentBeanX> getContent() { return content; }

            public static class ContentBeanX {

                private int id;
                private String title;
                private String author;
                private String size;
                private String price;
                /**
                 * page_view, collection and is_collect are ints, so each reads 0 when absent from
                 * the data, and that default cannot be told apart from a real zero.
                 */
                private int page_view;
                private int collection;
                private int is_collect;

                public int getId() { return id; }
                public String getTitle() { return title; }
                public String getAuthor() { return author; }
                public String getSize() { return size; }
                public String getPrice() { return price; }
                public int getPage_view() { return page_view; }
                public int getCollection() { return collection; }
                public int getIs_collect() { return is_collect; }
            }
        }

        public static class SearchProductBean {

            private String title;
            private String more;
            private List<ContentBeanXX> content;

            public String getTitle() { return title; }
            public String getMore() { return more; }
            public List<ContentBeanXX> getContent() { return content; }

            public static class ContentBeanXX {

                private int id;
                private String title;
                private String name;
                private String image;
                private String size;
                /**
                 * enquiring is an int and likewise reads 0 when not sent.
                 */
                private int enquiring;

                public int getId() { return id; }
                public String getTitle() { return title; }
                public String getName() { return name; }
                public String getImage() { return image; }
                public String getSize() { return size; }
                public int getEnquiring() { return enquiring; }
            }
        }
    }
}
