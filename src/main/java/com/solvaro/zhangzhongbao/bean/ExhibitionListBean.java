/*
 * Nests one exhibition row: id, name, cover, time, address, fee, comment and view counts, and a
 * collect flag.
 */
package com.solvaro.zhangzhongbao.bean;

/**
 * A list of exhibitions (PaintListAdapter's rows).
 */
public class ExhibitionListBean {

    /** One exhibition of the list; is_collect "1": collected by this user. */
    public static class ExhibitionList {
        private String id;
        private String name;
        private String cover;
        private String time;
        private String address;
        private String enrol_fee;
        private String comments;
        private String pageview;
        private String is_collect;

        public String getId() { return id; }
        public String getName() { return name; }
        public String getCover() { return cover; }
        public String getTime() { return time; }
        public String getAddress() { return address; }
        public String getEnrol_fee() { return enrol_fee; }
        public String getComments() { return comments; }
        public String getPageview() { return pageview; }
        public String getIs_collect() { return is_collect; }
        /**
         * The only setter here, so is_collect alone can change after the row is filled, e.g. from
         * "0" to "1" when the row's collect state flips; the value is stored without any check.
         */
        public void setIs_collect(String is_collect) { this.is_collect = is_collect; }
    }
}
