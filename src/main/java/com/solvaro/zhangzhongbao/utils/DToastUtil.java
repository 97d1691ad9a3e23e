/*
 * Shows a toast with the given text for a short or long duration; the calling thread needs a
 * Looper to create it.
 */
package com.solvaro.zhangzhongbao.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 吐司工具类（传入上下文）
 */
public class DToastUtil {

    public static void toastS(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void toastL(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
}
