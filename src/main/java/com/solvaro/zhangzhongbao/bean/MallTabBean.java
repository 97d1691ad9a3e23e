package com.solvaro.zhangzhongbao.bean;

/**
 * The mall's drop-down choices (ScreenMenuBaseAdapter): categories and subjects.
 */
public class MallTabBean {

    /** One choice: the id sent, the name shown. */
    public static class MallTab {
        private String id;
        private String name;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
    }
}
