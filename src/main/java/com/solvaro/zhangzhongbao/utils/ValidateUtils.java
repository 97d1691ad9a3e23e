/*
 * Input checks for mobile numbers, passwords and digit strings; null or empty input fails every
 * check.
 */
package com.solvaro.zhangzhongbao.utils;

import android.text.TextUtils;

/**
 * 输入校验
 */
public class ValidateUtils {

    /** 手机号：1开头，第二位3-9，共11位 */
    public static boolean isMobile(String str) {
        // The second digit must be 3–9, so a number starting with 12 fails.
        return !TextUtils.isEmpty(str) && str.matches("^1[3-9]\\d{9}$");
    }

    /** 6-12位数字或字母 */
    public static boolean isPassword(String str) {
        return !TextUtils.isEmpty(str) && str.matches("^[A-Za-z0-9]{6,12}$");
    }

    /** 全是数字 */
    public static boolean isNum(String str) {
        return !TextUtils.isEmpty(str) && str.matches("^\\d+$");
    }
}
