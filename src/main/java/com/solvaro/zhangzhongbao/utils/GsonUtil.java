/*
 * Parses JSON into the given class with one shared default Gson instance.
 */
package com.solvaro.zhangzhongbao.utils;

import com.google.gson.Gson;

/**
 * Gson解析
 */
public class GsonUtil {

    private static final Gson gson = new Gson();

    public static <T> T GsonToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }
}
