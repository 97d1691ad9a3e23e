/*
 * Two static helpers: one reads this package's version name, returning an empty string when the
 * package lookup fails, and the other ends the app by killing the current process id.
 */
package com.solvaro.zhangzhongbao.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用信息与退出
 */
public class AppUtil {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** 结束应用进程 */
    public static void quitSystem() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
