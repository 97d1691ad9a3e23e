/*
 * Nests three levels: the outer object with a text flag and message, a response with the page
 * count and a list, and list entries that describe each demand by id, status, title,
 * specifications, region, number and weight unit. Every level has setters and is Serializable, so
 * the whole tree can be built or changed in code and passed on as one serialized object.
 */
package com.solvaro.zhangzhongbao.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of Member/userDemandList: one page of the user's demands and the page count.
 */
public class MyDemandBean implements Serializable {

    private String flag;
    private String msg;
    /**
     * Null until set, so getResponse().getPage() throws a NullPointerException when no response
     * was stored.
     */
    private ResponseBean response;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean implements Serializable {
        /**
         * Number of pages.
         */
        private int page;
        /**
         * Null until set. getList returns this same reference, so changes to the returned list
         * change this object.
         */
        private List<ListBean> list;

        public int getPage() {
            return page;
        }

        /**
         * Stores the page count as given, with no check that it is positive.
         */
        public void setPage(int page) {
            this.page = page;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {
            private String id;
            /**
             * 0 not published, 1 published, 3 not passed, 4 checked.
             */
            private String status;
            private String demand_title;
            private String specifications;
            private String demand_region;
            /**
             * Kept as text, apart from its unit in weight_unit, so showing an amount means joining
             * the two, and any arithmetic needs parsing first.
             */
            private String demand_number;
            private String weight_unit;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getStatus() {
                return status;
            }

            /**
             * Accepts any string; nothing limits it to the values listed on the field.
             */
            public void setStatus(String status) {
                this.status = status;
            }

            public String getDemand_title() {
                return demand_title;
            }

            public void setDemand_title(String demand_title) {
                this.demand_title = demand_title;
            }

            public String getSpecifications() {
                return specifications;
            }

            public void setSpecifications(String specifications) {
                this.specifications = specifications;
            }

            public String getDemand_region() {
                return demand_region;
            }

            public void setDemand_region(String demand_region) {
                this.demand_region = demand_region;
            }

            public String getDemand_number() {
                return demand_number;
            }

            public void setDemand_number(String demand_number) {
                this.demand_number = demand_number;
            }

            public String getWeight_unit() {
                return weight_unit;
            }

            public void setWeight_unit(String weight_unit) {
                this.weight_unit = weight_unit;
            }
        }
    }
}
