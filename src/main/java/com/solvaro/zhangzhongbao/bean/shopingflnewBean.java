/*
 * Read-only holder for a two-level tree: flag and message wrap a list of entries, each with an id,
 * a name and a list of id/name children. With no setters or constructors, the fields are filled
 * only by reflection-based deserialization such as Gson.
 */
package com.solvaro.zhangzhongbao.bean;

import java.util.List;

/**
 * The mall's categories with their sub-categories: flag "200" on success.
 */
public class shopingflnewBean {

    private String flag;
    private String msg;
    private List<ResponseBean> response;

    public String getFlag() { return flag; }
    public String getMsg() { return msg; }
    public List<ResponseBean> getResponse() { return response; }

    public static class ResponseBean {

        private String id;
        private String name;
        /**
         * SonBean has no list of its own, so nesting stops at this second level; a list absent
         * from the data stays null.
         */
        private List<SonBean> son;

        public String getId() { return id; }
        public String getName() { return name; }
        public List<SonBean> getSon() { return son; }

        public static class SonBean {

            private String id;
            private String name;

            public String getId() { return id; }
            public String getName() { return name; }
        }
    }
}
