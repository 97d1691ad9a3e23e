/*
 * Parses one page of supply goods into ListBean rows, each with its own list of GoodsRateBean
 * terms. Most values stay Strings; isOnlinePay and isDeposit turn two coded ones into booleans.
 * Each ListBean also has three fields with setters, so one object can carry the buyer's choice
 * onward. Every class is Serializable, which lets a row travel in an Intent; a new field must also
 * be Serializable or that fails.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.touzi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of supply goods (Goods/supply_goods_list, Goods/mallList_New): flag "200" on success.
 */
public class InvestListResponse implements Serializable {

    private String flag;
    private String msg;
    private ResponseBean response;

    public String getFlag() { return flag; }
    public String getMsg() { return msg; }
    public ResponseBean getResponse() { return response; }

    public static class ResponseBean implements Serializable {
        /** number of pages */
        private int page;
        private List<ListBean> list;

        /**
         * page is an int and stays 0 if the answer leaves it out.
         */
        public int getPage() { return page; }
        public List<ListBean> getList() { return list; }

        public static class ListBean implements Serializable {
            private String id;
            private String name;
            private String picture;
            private String price;
            private String weight;
            private String weight_unit;
            private String time_label;
            /**
             * label may be null, so check it before iterating.
             */
            private List<String> label;
            private String total_price;
            private String supplier_min;
            private String supplier_deposit;
            private String supplier_phone;
            /** 2: can be paid online */
            private String online_pay;
            /** 1: a deposit is paid, else the whole price */
            private String deposit_type;
            private List<GoodsRateBean> goods_rate;

            /** what the buyer chose on the detail page, handed on to the order */
            private String product_select_count;
            private String product_select_earnest;
            /**
             * selectPos starts at 0 until setSelectPos is called, the same value as the first
             * position.
             */
            private int selectPos;

            public String getId() { return id; }
            public String getName() { return name; }
            public String getPicture() { return picture; }
            public String getPrice() { return price; }
            public String getWeight() { return weight; }
            public String getWeight_unit() { return weight_unit; }
            public String getTime_label() { return time_label; }
            public List<String> getLabel() { return label; }
            public String getTotal_price() { return total_price; }
            public String getSupplier_min() { return supplier_min; }
            public String getSupplier_deposit() { return supplier_deposit; }
            public String getSupplier_phone() { return supplier_phone; }
            public List<GoodsRateBean> getGoods_rate() { return goods_rate; }

            /**
             * Only the exact string "2" counts; "2.0", " 2" and null all give false, and the
             * constant-first equals never throws on null.
             */
            public boolean isOnlinePay() {
                return "2".equals(online_pay);
            }

            /**
             * isDeposit() is false for every value except exactly "1", null included.
             */
            public boolean isDeposit() {
                return "1".equals(deposit_type);
            }

            public String getProduct_select_count() { return product_select_count; }
            public void setProduct_select_count(String product_select_count) { this.product_select_count = product_select_count; }
            public String getProduct_select_earnest() { return product_select_earnest; }
            public void setProduct_select_earnest(String product_select_earnest) { this.product_select_earnest = product_select_earnest; }
            public int getSelectPos() { return selectPos; }
            public void setSelectPos(int selectPos) { this.selectPos = selectPos; }

            /** an invest term that the buyer can choose */
            public static class GoodsRateBean implements Serializable {
                private String id;
                private String descr;
                /**
                 * month, mguarantee, lrate and hrate all stay Strings, so any amount or rate
                 * worked out from them must parse them and handle null.
                 */
                private String month;
                private String mguarantee;
                private String lrate;
                private String hrate;

                public String getId() { return id; }
                public String getDescr() { return descr; }
                public String getMonth() { return month; }
                public String getMguarantee() { return mguarantee; }
                public String getLrate() { return lrate; }
                public String getHrate() { return hrate; }
            }
        }
    }
}
