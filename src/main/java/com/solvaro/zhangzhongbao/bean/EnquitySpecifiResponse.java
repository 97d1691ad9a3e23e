/*
 * Public-field holder for a nested response: an outer msg and flag envelope around a status and
 * message block that holds a list of entries. Each nested class also implements Serializable,
 * which Java serialization of the outer object requires.
 */
package com.solvaro.zhangzhongbao.bean;

import java.io.Serializable;
import java.util.List;

public class EnquitySpecifiResponse implements Serializable {

    public String msg;
    public String flag;
    public ResponseBean response;

    public static class ResponseBean implements Serializable
    {

        public String status;
        public String message;
        public List<DataBean> data;

        public static class DataBean implements Serializable
        {
            public String id;
            public String dec;
            public String specs;
        }
    }
}
