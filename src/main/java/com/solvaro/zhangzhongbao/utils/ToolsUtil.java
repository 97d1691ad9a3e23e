/*
 * Assorted device helpers: dialing, click debouncing, device info, checking for Alipay and setting
 * view margins.
 */
package com.solvaro.zhangzhongbao.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

/**
 * 常用工具
 */
public class ToolsUtil {

    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    /** 拨打电话 */
    public static void callPhone(Context context, String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNum));
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK; without
        // it startActivity throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** 距上次点击超过1秒返回true（可以响应），否则false */
    public static boolean isFastClick() {
        long curClickTime = System.currentTimeMillis();
        // lastClickTime is static, so every caller shares one 1000 ms window. It moves only on
        // accepted clicks: taps 600 ms and then 1000 ms after an accepted tap give false, then
        // true.
        boolean flag = curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME;
        if (flag) {
            lastClickTime = curClickTime;
        }
        return flag;
    }

    /** 系统版本号，如 "10" */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /** 手机型号 */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /** 设备标识（Android 10起应用不能读IMEI，用ANDROID_ID） */
    @SuppressLint("HardwareIds")
    public static String getIMEI(Context context) {
        // Returns ANDROID_ID, a per-device hex string, not a hardware IMEI.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** 是否安装了支付宝 */
    public static boolean checkAliPayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // The check asks the PackageManager for any activity that handles the alipays scheme; null
        // means none was found.
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    /** 设置外边距（像素） */
    public static void setMargins(View v, int l, int t, int r, int b) {
        // Views whose layout params carry no margins are left unchanged.
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }
}
