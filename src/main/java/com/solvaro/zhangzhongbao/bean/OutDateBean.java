/*
 * Holds a list answer: a flag and message, then a ResponseBean with a sum text and a list of
 * ContentBean rows, each carrying balance, id, spend, time, title and types as strings. The three
 * classes nest and each implements Serializable, so the whole tree can go through Java
 * serialization together. Any getter returns null for a value that was never set.
 */
package com.solvaro.zhangzhongbao.bean;

import java.io.Serializable;
import java.util.List;

public class OutDateBean implements Serializable {
    private String flag;
    private String msg;
    /**
     * Null until setResponse is called, so callers reaching into getResponse().getContent() must
     * check each level for null.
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
         * Kept as text; nothing here parses it, so a malformed number fails only where a caller
         * converts it.
         */
        private String sum;
        /**
         * Serializing the outer object also requires the List implementation stored here to be
         * serializable; otherwise writeObject throws NotSerializableException.
         */
        private List<ContentBean> content;

        public String getSum() {
            return sum;
        }

        public void setSum(String sum) {
            this.sum = sum;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public static class ContentBean implements Serializable {
            private String balance;
            private String id;
            private String spend;
            private String time;
            private String title;
            private String types;

            public String getBalance() {
                return balance;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSpend() {
                return spend;
            }

            public void setSpend(String spend) {
                this.spend = spend;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTypes() {
                return types;
            }

            public void setTypes(String types) {
                this.types = types;
            }
        }
    }
}
