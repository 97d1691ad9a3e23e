/*
 * Formats a Date with a caller-given pattern, building a new SimpleDateFormat under the Chinese
 * locale on each call.
 */
package com.solvaro.zhangzhongbao.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化
 */
public class DateFormatUtils {

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
