/*
 * Static wrappers over the private SharedPreferences file "shared_data". The static sp and editor
 * are assigned only in the constructor, so an SPUtil must be constructed once before any static
 * call, or that call throws NullPointerException. Every write goes through the one shared Editor
 * and uses commit(), which writes synchronously on the calling thread; its boolean result is
 * discarded.
 */
package com.solvaro.zhangzhongbao.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.solvaro.zhangzhongbao.App;

/**
 * sharedPreference缓存工具类
 */

public class SPUtil {

    private static SharedPreferences sp;
    private static SharedPreferences.Editor editor;
    public final static String NAME = "shared_data";

    /**
     * Each new instance replaces both static fields. The file name is the same, so the stored data
     * does not change.
     */
    public SPUtil() {
        this.sp = App.APP_CONTEXT.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        this.editor = sp.edit();
    }

    public static void setString(String address, String name) {
        editor.putString(address, name).commit();
    }

    public static String getString(String address, String def) {
        return sp.getString(address, def);
    }

    public static void removeString(String address) {
        // Behaves the same as remove.
        editor.remove(address).commit();
    }

    public static void setInt(String address, int name) {
        editor.putInt(address, name).commit();
    }

    public static int getInt(String address, int b) {
        return sp.getInt(address, b);
    }

    public static void setBoolean(String address, boolean statue) {
        editor.putBoolean(address, statue).commit();
    }

    public static boolean getBoolean(String address, Boolean defaultStatue) {
        return sp.getBoolean(address, defaultStatue);
    }

    public static void setLong(String address, long name) {
        editor.putLong(address, name).commit();
    }

    public static long getLong(String address) {
        // The fixed default of 0 makes a missing key look like a stored zero; contains tells the
        // two apart.
        return sp.getLong(address, 0);
    }

    public static void setFloat(String address, float statue) {
        editor.putFloat(address, statue).commit();
    }

    public static float getFloat(String address) {
        // As with getLong, a missing key reads as 0.0f.
        return sp.getFloat(address, 0.0f);
    }

    public static void remove(String address) {
        editor.remove(address).commit();
    }

    public static boolean contains(String address) {
        return sp.contains(address);
    }
}
