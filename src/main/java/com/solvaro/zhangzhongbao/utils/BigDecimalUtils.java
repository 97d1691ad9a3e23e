/*
 * Routes double arithmetic through BigDecimal.valueOf, which starts from each double's shortest
 * decimal string. 0.1 and 0.2 are therefore exact decimals before the operation. Results go back
 * to double or to formatted strings.
 */
package com.solvaro.zhangzhongbao.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 用BigDecimal做精确的金额运算
 */
public class BigDecimalUtils {

    /** 除法的小数位数 */
    private static final int DIVIDE_SCALE = 10;

    public static Double multiply(double v1, double v2) {
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static Double divide(double v1, double v2) {
        // The quotient is kept to 10 places, rounded half up, before conversion; a zero v2 throws
        // ArithmeticException.
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), DIVIDE_SCALE, RoundingMode.HALF_UP).doubleValue();
    }

    public static double subtract(double v1, double v2) {
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).doubleValue();
    }

    /** 保留两位小数，如 12.5 -> "12.50" */
    public static String getDecimalsV2(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** 金额格式：千分位、两位小数，如 "12345.6" -> "12,345.60" */
    public static String getMoneyFormat(String money) {
        // money must parse as a BigDecimal; a non-numeric string throws NumberFormatException.
        return new DecimalFormat("#,##0.00").format(new BigDecimal(money));
    }

    /** 向上取整，如 天数 36.2 -> 37 */
    public static long bigFormat(double value) {
        // RoundingMode.UP rounds away from zero, so -36.2 gives -37, not -36.
        return BigDecimal.valueOf(value).setScale(0, RoundingMode.UP).longValue();
    }
}
