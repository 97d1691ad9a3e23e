/*
 * Small string helpers for URL encoding, cleaning up numbers, joining with commas and parsing HTML
 * text.
 */
package com.solvaro.zhangzhongbao.utils;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.List;

/**
 * 字符串工具类
 */
public class StringUtil {

    /** URL参数按UTF-8编码；null按空串 */
    public static String toUtf8(String str) {
        try {
            // URLEncoder uses form encoding, so a space becomes "+"; for example, "a b&c" gives
            // "a+b%26c".
            return URLEncoder.encode(str == null ? "" : str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return str;
        }
    }

    /** "1.0" -> "1"；不是数字时原样返回 */
    public static String decimalToIntStr(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        try {
            // intValue drops the fraction toward zero, e.g. "2.7" gives "2" and "-1.5" gives "-1".
            // Text that BigDecimal cannot parse is returned unchanged.
            return String.valueOf(new BigDecimal(str.trim()).intValue());
        } catch (NumberFormatException e) {
            return str;
        }
    }

    /** 用英文逗号连接 */
    public static String listToString(List<?> list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                sb.append(",");
            }
            // Each element is appended with its toString, and a null element as "null"; an empty
            // list gives "".
            sb.append(list.get(i));
        }
        return sb.toString();
    }

    public static Spanned fromHtml(String html) {
        if (html == null) {
            html = "";
        }
        // The two-argument Html.fromHtml exists only from API 24, so older versions use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(html);
    }
}
