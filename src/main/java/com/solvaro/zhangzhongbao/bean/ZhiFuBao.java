/*
 * Wraps a reply flag and message around a list of ResponseBean entries, each pairing an account
 * and a real name with an int id. Every class here is Serializable, so the whole tree can pass
 * through Java serialization.
 */
package com.solvaro.zhangzhongbao.bean;

import java.io.Serializable;
import java.util.List;

public class ZhiFuBao implements Serializable {
    private String flag;
    private String msg;
    /**
     * The setter keeps the given list reference as it is, and the getter returns it unchanged, or
     * null if it was never set.
     */
    private List<ResponseBean> response;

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

    public List<ResponseBean> getResponse() {
        return response;
    }

    public void setResponse(List<ResponseBean> response) {
        this.response = response;
    }

    public static class ResponseBean implements Serializable {
        private String account;
        /**
         * An int, so an entry whose id was never set reads 0, which cannot be told apart from a
         * real id of 0.
         */
        private int id;
        private String realname;

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }
    }
}
