/*
 * Holds one page of demand entries in three layers: an outer flag and msg, a ResponseBean with the
 * page count and the list, and one ListBean per demand. No type here has a setter or constructor
 * that takes values. Only code that writes the private fields directly, by reflection, can fill
 * them, and a field that nothing writes stays null, or 0 for page.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.gongxu.bean;

import java.util.List;

/**
 * A page of demands (Goods/demand_goods_list): flag "200" on success.
 */
public class NeedProductBean {

    private String flag;
    private String msg;
    private ResponseBean response;

    public String getFlag() { return flag; }
    public String getMsg() { return msg; }
    public ResponseBean getResponse() { return response; }

    public static class ResponseBean {
        /** number of pages */
        private int page;
        /**
         * Null, not empty, when nothing sets it, so code that iterates the list has to check it
         * first.
         */
        private List<ListBean> list;

        public int getPage() { return page; }
        public List<ListBean> getList() { return list; }

        public static class ListBean {
            private String id;
            private String demand_title;
            /**
             * BottomNeedAdapter joins this to weight_unit with no space between them, so "500" and
             * "kg" show as "500kg".
             */
            private String demand_number;
            private String weight_unit;
            private String demand_region;
            private String add_time;
            private String demand_phone;

            public String getId() { return id; }
            public String getDemand_title() { return demand_title; }
            public String getDemand_number() { return demand_number; }
            public String getWeight_unit() { return weight_unit; }
            public String getDemand_region() { return demand_region; }
            public String getAdd_time() { return add_time; }
            public String getDemand_phone() { return demand_phone; }
        }
    }
}
