package com.solvaro.zhangzhongbao.bean;

import java.util.List;

/**
 * The find page's state (newFindFragment): flag "200" on success.
 */
public class initUIBean {

    private String flag;
    private String msg;
    private ResponseBean response;

    public String getFlag() { return flag; }
    public String getMsg() { return msg; }
    public ResponseBean getResponse() { return response; }

    public static class ResponseBean {

        private ContentBean content;

        public ContentBean getContent() { return content; }

        public static class ContentBean {

            /** the ids of the checked labels */
            private List<Integer> is_check;

            public List<Integer> getIs_check() { return is_check; }
        }
    }
}
