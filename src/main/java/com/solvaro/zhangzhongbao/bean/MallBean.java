/*
 * Wraps one page of mall goods: a text flag and message, then a response holding a page number and
 * the list of goods. Every field is private and read-only, so values arrive only by reflection.
 * Unset Strings read null and unset doubles read 0.0.
 */
package com.solvaro.zhangzhongbao.bean;

import java.util.List;

/**
 * The mall's goods list (MallFragment, CorrectMallFragment, NewClassifyActivity): flag "200" on success.
 */
public class MallBean {

    private String flag;
    private String msg;
    private Response response;

    public String getFlag() { return flag; }
    public String getMsg() { return msg; }
    public Response getResponse() { return response; }

    public static class Response {

        private int page;
        private List<Mall> list;

        public int getPage() { return page; }
        public List<Mall> getList() { return list; }

        public static class Mall {

            private String id;
            private String name;
            private String picture;
            /**
             * Kept as a double, unlike the text fields around it. 0.0 also stands for a missing
             * value, so a ratio such as pic_h / pic_w then gives Infinity or NaN rather than
             * throwing an exception.
             */
            private double pic_w;
            private double pic_h;
            private String artist;
            private String size;
            private String price;
            private String is_discount;
            private String discount_price;
            /** "0" sold out */
            private String is_sell;

            public String getId() { return id; }
            public String getName() { return name; }
            public String getPicture() { return picture; }
            public double getPic_w() { return pic_w; }
            public double getPic_h() { return pic_h; }
            public String getArtist() { return artist; }
            public String getSize() { return size; }
            public String getPrice() { return price; }
            public String getIs_discount() { return is_discount; }
            public String getDiscount_price() { return discount_price; }
            public String getIs_sell() { return is_sell; }
        }
    }
}
