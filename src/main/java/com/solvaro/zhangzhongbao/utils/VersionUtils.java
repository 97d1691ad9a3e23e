/*
 * Compares dotted version strings part by part as integers.
 */
package com.solvaro.zhangzhongbao.utils;

/**
 * 版本号比较
 */
public class VersionUtils {

    /**
     * 服务器版本比本地新时返回true，如 ("1.2.9", "1.3.0") -> true
     */
    public static boolean CompareVersion(String localVersion, String serverVersion) {
        String[] local = localVersion.split("\\.");
        String[] server = serverVersion.split("\\.");
        int length = Math.max(local.length, server.length);
        for (int i = 0; i < length; i++) {
            // Missing parts count as 0, so "1.2" and "1.2.0" are equal and return false. A part
            // that is not a number throws NumberFormatException.
            int l = i < local.length ? Integer.parseInt(local[i].trim()) : 0;
            int s = i < server.length ? Integer.parseInt(server[i].trim()) : 0;
            if (s != l) {
                return s > l;
            }
        }
        return false;
    }
}
