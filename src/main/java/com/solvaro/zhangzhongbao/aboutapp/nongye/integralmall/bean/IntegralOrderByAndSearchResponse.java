/*
 * Holds a page of points-mall goods: an outer flag and msg, a ResponseBean with the overall count
 * and this page's items, and one ItemsBean per good. All three types are Serializable, so an item
 * can travel between screens in an Intent or Bundle. The two product_select fields are the only
 * ones with setters, and they carry the buyer's choice along with the item.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.integralmall.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of points-mall goods (Integralshop/get_goods_list, by tag, order and search word).
 */
public class IntegralOrderByAndSearchResponse implements Serializable {

    private String flag;
    private String msg;
    private ResponseBean response;

    public String getFlag() { return flag; }
    public String getMsg() { return msg; }
    public ResponseBean getResponse() { return response; }

    public static class ResponseBean implements Serializable {
        /** number of goods in all pages */
        private int count;
        private List<ItemsBean> items;

        public int getCount() { return count; }
        public List<ItemsBean> getItems() { return items; }

        public static class ItemsBean implements Serializable {
            private String item_id;
            private String title;
            private String sub_title;
            private String image;
            private String price;
            private String quantity;

            /** what the buyer chose on the detail page, handed on to the order */
            private String product_select_count;
            /**
             * Null until setProduct_select_earnest runs. Like the count above, it is a string, not
             * a number.
             */
            private String product_select_earnest;

            public String getItem_id() { return item_id; }
            public String getTitle() { return title; }
            public String getSub_title() { return sub_title; }
            public String getImage() { return image; }
            public String getPrice() { return price; }
            public String getQuantity() { return quantity; }

            public String getProduct_select_count() { return product_select_count; }
            public void setProduct_select_count(String product_select_count) { this.product_select_count = product_select_count; }
            public String getProduct_select_earnest() { return product_select_earnest; }
            public void setProduct_select_earnest(String product_select_earnest) { this.product_select_earnest = product_select_earnest; }
        }
    }
}
