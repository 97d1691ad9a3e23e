/*
 * Adds, subtracts and multiplies doubles through BigDecimal.valueOf, so decimal inputs combine
 * exactly before converting back. For example, sum(0.1, 0.2) gives 0.3 rather than
 * 0.30000000000000004.
 */
package com.solvaro.zhangzhongbao.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * double的精确加减乘与格式化
 */
public class DoubleCalculate {

    public static double sum(double d1, double d2) {
        return BigDecimal.valueOf(d1).add(BigDecimal.valueOf(d2)).doubleValue();
    }

    public static double sub(double d1, double d2) {
        return BigDecimal.valueOf(d1).subtract(BigDecimal.valueOf(d2)).doubleValue();
    }

    public static double mul(double d1, double d2) {
        return BigDecimal.valueOf(d1).multiply(BigDecimal.valueOf(d2)).doubleValue();
    }

    /** 两位小数，如 8.5 -> "8.50" */
    public static String formatFloatNumber(double value) {
        // Rounds half up at two places: 2.345 gives "2.35".
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
