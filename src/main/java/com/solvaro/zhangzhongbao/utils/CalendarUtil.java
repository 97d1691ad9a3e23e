/*
 * Converts between second-based timestamps and date strings, formatting with the Chinese locale in
 * the device's default time zone.
 */
package com.solvaro.zhangzhongbao.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间戳与日期字符串
 */
public class CalendarUtil {

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /** 秒级时间戳转日期字符串；pattern为空时用 yyyy-MM-dd HH:mm:ss */
    public static String getStrTime(String seconds, String pattern) {
        if (pattern == null) {
            pattern = DEFAULT_PATTERN;
        }
        // seconds must be a decimal integer string, or Long.parseLong throws; it is scaled to
        // milliseconds before formatting.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(Long.parseLong(seconds) * 1000L));
    }

    /** 当前秒级时间戳 */
    public static String timeStamp() {
        // Integer division drops the milliseconds, so the result is whole seconds.
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /** 当前时间 yyyy-MM-dd HH:mm:ss */
    public static String getDateTime() {
        return new SimpleDateFormat(DEFAULT_PATTERN, Locale.CHINA).format(new Date());
    }
}
