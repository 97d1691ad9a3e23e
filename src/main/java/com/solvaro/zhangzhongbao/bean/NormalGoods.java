/*
 * Gathers every goods list a home screen can show into one ResponseBean: paging numbers, a single
 * cover item, a single first item, a list of new items, a list of selected works and four
 * price-band lists. The four price-band lists all use JiaZuoBean, so one rendering path can serve
 * any of them, while the cover, first, new and selected items each have their own type with
 * overlapping fields. Any part the data leaves out stays null, so each screen reads only the parts
 * it needs and checks them for null. Only getters exist, so values come in as given.
 */
package com.solvaro.zhangzhongbao.bean;

import java.util.List;

/**
 * The goods lists of the home screens (MeritActivity, JabiruActivity, the IndexFrag tabs): flag "200" on success.
 */
public class NormalGoods {

    private String flag;
    private String msg;
    private ResponseBean response;

    public String getFlag() { return flag; }
    public String getMsg() { return msg; }
    public ResponseBean getResponse() { return response; }

    public static class ResponseBean {

        /**
         * page and allpage are ints that read 0 when absent, so a missing value cannot be told
         * from a real 0.
         */
        private int page;
        private int allpage;
        private CoverBean cover;
        private FirstBean first;
        /**
         * newX holds the list of new items; its name differs from the other lists, so any mapping
         * by field name must use newX exactly as written.
         */
        private List<NewBean> newX;
        private List<WorkSelectedBean> worksSelected;
        private List<JiaZuoBean> jiaBaoPrice;
        private List<JiaZuoBean> zhiBaoPrice;
        private List<JiaZuoBean> guiBaoPrice;
        private List<JiaZuoBean> zhenBaoPrice;

        public int getPage() { return page; }
        public int getAllpage() { return allpage; }
        public CoverBean getCover() { return cover; }
        public FirstBean getFirst() { return first; }
        public List<NewBean> getNewX() { return newX; }
        public List<WorkSelectedBean> getWorksSelected() { return worksSelected; }
        public List<JiaZuoBean> getJiaBaoPrice() { return jiaBaoPrice; }
        public List<JiaZuoBean> getZhiBaoPrice() { return zhiBaoPrice; }
        public List<JiaZuoBean> getGuiBaoPrice() { return guiBaoPrice; }
        public List<JiaZuoBean> getZhenBaoPrice() { return zhenBaoPrice; }

        public static class CoverBean {

            private String id;
            private String name;
            private String description;
            private String picture;
            private String size;
            private String price;
            /**
             * is_discount and discount_price sit beside price as Strings; the class does not
             * choose between them, so which price to show is decided by the caller reading
             * is_discount.
             */
            private String is_discount;
            private String discount_price;

            public String getId() { return id; }
            public String getName() { return name; }
            public String getDescription() { return description; }
            public String getPicture() { return picture; }
            public String getSize() { return size; }
            public String getPrice() { return price; }
            public String getIs_discount() { return is_discount; }
            public String getDiscount_price() { return discount_price; }
        }

        /**
         * FirstBean has no price or discount fields, unlike the other item types here, so price
         * display code cannot be shared with it.
         */
        public static class FirstBean {

            private String id;
            private String name;
            private String artist;
            private String picture;
            private String size;

            public String getId() { return id; }
            public String getName() { return name; }
            public String getArtist() { return artist; }
            public String getPicture() { return picture; }
            public String getSize() { return size; }
        }

        /**
         * One type serves jiaBaoPrice, zhiBaoPrice, guiBaoPrice and zhenBaoPrice; unlike
         * CoverBean, FirstBean, NewBean and WorkSelectedBean it keeps id as an int and adds
         * head_picture.
         */
        public static class JiaZuoBean {

            private int id;
            private String name;
            private String artist;
            private String picture;
            private String head_picture;
            private String size;
            private String price;
            private String is_discount;
            private String discount_price;

            public int getId() { return id; }
            public String getName() { return name; }
            public String getArtist() { return artist; }
            public String getPicture() { return picture; }
            public String getHead_picture() { return head_picture; }
            public String getSize() { return size; }
            public String getPrice() { return price; }
            public String getIs_discount() { return is_discount; }
            public String getDiscount_price() { return discount_price; }
        }

        public static class NewBean {

            private String id;
            private String name;
            private String artist;
            private String picture;
            private String size;
            private String price;
            private String is_discount;
            private String discount_price;

            public String getId() { return id; }
            public String getName() { return name; }
            public String getArtist() { return artist; }
            public String getPicture() { return picture; }
            public String getSize() { return size; }
            public String getPrice() { return price; }
            public String getIs_discount() { return is_discount; }
            public String getDiscount_price() { return discount_price; }
        }

        public static class WorkSelectedBean {

            private String id;
            private String name;
            private String artist;
            private String picture;
            /**
             * pageview is a String while collections and is_collect are ints, so the view count
             * needs parsing but the other two read 0 when absent.
             */
            private String pageview;
            private int collections;
            private int is_collect;
            private String price;
            private String is_discount;
            private String discount_price;

            public String getId() { return id; }
            public String getName() { return name; }
            public String getArtist() { return artist; }
            public String getPicture() { return picture; }
            public String getPageview() { return pageview; }
            public int getCollections() { return collections; }
            public int getIs_collect() { return is_collect; }
            public String getPrice() { return price; }
            public String getIs_discount() { return is_discount; }
            public String getDiscount_price() { return discount_price; }
        }
    }
}
