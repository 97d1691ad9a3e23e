/*
 * Holds flag, msg and a list of entries, each a name, picture, description and link string.
 */
package com.solvaro.zhangzhongbao.bean;

import java.util.List;

/**
 * The art advisers list (YiShuGuWenListActivity): flag "200" on success; link opens the adviser's page.
 */
public class ExpertList {

    private String flag;
    private String msg;
    /**
     * Unlike the paged beans this response is a bare list with no page number; it stays null when
     * absent.
     */
    private List<ResponseBean> response;

    public String getFlag() { return flag; }
    public String getMsg() { return msg; }
    public List<ResponseBean> getResponse() { return response; }

    public static class ResponseBean {

        private String name;
        private String picture;
        private String description;
        private String link;

        public String getName() { return name; }
        public String getPicture() { return picture; }
        public String getDescription() { return description; }
        public String getLink() { return link; }
    }
}
