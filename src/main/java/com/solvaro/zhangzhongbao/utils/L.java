/*
 * Logs under one fixed tag. printObject writes strings as they are and serializes anything else to
 * JSON first, all at error level.
 */
package com.solvaro.zhangzhongbao.utils;

import android.util.Log;

import com.google.gson.Gson;

/**
 * 日志工具类
 */
public class L {

    private static final String TAG = "zhangzhongbao";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    /** 以JSON打印对象 */
    public static void printObject(Object object) {
        Log.e(TAG, object instanceof String ? (String) object : new Gson().toJson(object));
    }
}
