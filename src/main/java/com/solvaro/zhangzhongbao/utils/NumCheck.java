/*
 * Format checks on phone numbers and passwords; null or empty input always fails.
 */
package com.solvaro.zhangzhongbao.utils;

import android.text.TextUtils;

/**
 * 手机号、密码格式校验
 */
public class NumCheck {

    /** 11位、1开头的手机号 */
    public static boolean isMobileNO(String mobile) {
        return !TextUtils.isEmpty(mobile) && mobile.matches("^1\\d{10}$");
    }

    /** 6-20位字母、数字、符号（不含空白） */
    public static boolean verifyPassword(String password) {
        // The range 0x21–0x7E is printable ASCII without the space, so "abc 123" fails.
        return !TextUtils.isEmpty(password) && password.matches("^[\\x21-\\x7E]{6,20}$");
    }
}
