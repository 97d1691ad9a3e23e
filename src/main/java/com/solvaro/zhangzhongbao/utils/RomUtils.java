/*
 * Detects the device maker from Build.MANUFACTURER, ignoring case, to tell Huawei/Honor and Xiaomi
 * devices apart.
 */
package com.solvaro.zhangzhongbao.utils;

import android.os.Build;

/**
 * 判断手机厂商的系统
 */
public class RomUtils {

    /** 华为（含荣耀）的EMUI */
    public static boolean isEmui() {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER) || "honor".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /** 小米的MIUI */
    public static boolean isMiui() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
