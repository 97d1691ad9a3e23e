/*
 * Measures and empties the app's storage areas through two recursive helpers. getFolderSize sums
 * file lengths under a path, and deleteContents removes everything beneath a directory while
 * keeping the directory itself. The external cache is counted or cleared only while external
 * storage reports mounted. getFormatSize turns the summed byte count into a two-decimal string
 * with a unit.
 */
package com.solvaro.zhangzhongbao.commons;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of the app's caches, files and databases (settings screen, "清除缓存").
 */
public class DataCleanManager {

    /** Size of the internal and external cache, e.g. "1.5MB". */
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void cleanInternalCache(Context context) {
        deleteContents(context.getCacheDir());
    }

    public static void cleanExternalCache(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    public static void cleanFiles(Context context) {
        deleteContents(context.getFilesDir());
    }

    public static void cleanDatabases(Context context) {
        // Deletes each database this context lists, one name at a time.
        for (String name : context.databaseList()) {
            context.deleteDatabase(name);
        }
    }

    private static long getFolderSize(File file) {
        // Null or missing paths count as zero, so an absent external cache directory adds nothing
        // to the total.
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] files = file.listFiles();
        // listFiles returns null for an unreadable directory, and that case counts as empty.
        if (files != null) {
            for (File f : files) size += getFolderSize(f);
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            // Children are removed first because File.delete fails on a directory that is not
            // empty.
            if (f.isDirectory()) deleteContents(f);
            f.delete();
        }
    }

    private static String getFormatSize(long size) {
        // Divides by 1024 per step and stops at the first unit whose value reaches 1. 1536 bytes
        // gives kb 1.5 and mb below 1, so "1.50KB". Below 1024 bytes the raw count is returned,
        // e.g. "512B".
        double kb = size / 1024.0;
        if (kb < 1) return size + "B";
        double mb = kb / 1024;
        if (mb < 1) return new BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        double gb = mb / 1024;
        if (gb < 1) return new BigDecimal(mb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        return new BigDecimal(gb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
