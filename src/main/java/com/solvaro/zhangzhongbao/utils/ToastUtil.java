/*
 * Shows short or long toasts using the application context in App.APP_CONTEXT, so no Activity is
 * needed.
 */
package com.solvaro.zhangzhongbao.utils;

import android.widget.Toast;

import com.solvaro.zhangzhongbao.App;

/**
 * 吐司工具类（使用应用上下文）
 */
public class ToastUtil {

    public static void toastShort(String msg) {
        Toast.makeText(App.APP_CONTEXT, msg, Toast.LENGTH_SHORT).show();
    }

    public static void toastLong(String msg) {
        Toast.makeText(App.APP_CONTEXT, msg, Toast.LENGTH_LONG).show();
    }
}
