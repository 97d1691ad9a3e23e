/*
 * Holds a list of ResponseBean identities, each an id and an identity_name string, beside flag and
 * msg; everything is getter-only.
 */
package com.solvaro.zhangzhongbao.bean;

import java.util.List;

/**
 * The identities a user can choose from.
 */
public class UserIdentityBean {

    private String flag;
    private String msg;
    /**
     * Null, not empty, if the answer leaves it out.
     */
    private List<ResponseBean> response;

    public String getFlag() { return flag; }
    public String getMsg() { return msg; }
    public List<ResponseBean> getResponse() { return response; }

    public static class ResponseBean {
        private String id;
        private String identity_name;

        public String getId() { return id; }
        public String getIdentity_name() { return identity_name; }
    }
}
