/*
 * Arithmetic goes through BigDecimal.valueOf, so each double is read by its shortest decimal text,
 * and results come back as doubles. divide rounds half up to the given scale, or DEF_DIV_SCALE by
 * default, and a zero divisor gives 0. All display formats share pattern, which uses US symbols,
 * so '.' is always the decimal point and ',' the grouping mark. The String helpers return the
 * input unchanged when it is not a number.
 */
package com.torrenor.kc.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 金额、数量的精确运算和显示格式（BigDecimal 计算，四舍五入）。
 */
public class DoubleUtil {
    /** 除法不给精度时保留的小数位 */
    private static final int DEF_DIV_SCALE = 10;

    public static Double add(double v1, double v2) {
        return BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static Double sub(double v1, double v2) {
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static Double mul(double v1, double v2) {
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static Double divide(double v1, double v2) {
        return divide(v1, v2, DEF_DIV_SCALE);
    }

    /**
     * 除法，结果四舍五入保留 scale 位小数；除数为 0 时结果为 0。
     */
    public static Double divide(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        // A zero divisor gives 0 instead of an ArithmeticException: divide(5, 0) is 0.
        if (v2 == 0) {
            return 0d;
        }
        // Example: divide(1, 3, 2) is 0.33 and divide(2, 3, 2) is 0.67 under HALF_UP.
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), scale, RoundingMode.HALF_UP).doubleValue();
    }

    /** 四舍五入保留 scale 位小数 */
    public static double round(double v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        // valueOf keeps 2.675 as the decimal 2.675, so round(2.675, 2) is 2.68.
        return BigDecimal.valueOf(v).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    /** 最多两位小数，去掉末尾的 0：12.50 显示 "12.5"，0 显示 "0" */
    public static String format(double d) {
        return pattern("0.##", d);
    }

    /** 同 format(double)；不是数字的文字原样返回 */
    public static String format(String s) {
        try {
            // Calling trim on a null s throws NullPointerException; the broad catch then returns
            // s, so null gives null.
            return format(Double.parseDouble(s.trim()));
        } catch (Exception e) {
            return s;
        }
    }

    /** 最多四位小数，去掉末尾的 0 */
    public static String format4(double d) {
        return pattern("0.####", d);
    }

    /** 同 format4(double)；不是数字的文字原样返回 */
    public static String format4(String s) {
        try {
            return format4(Double.parseDouble(s.trim()));
        } catch (Exception e) {
            return s;
        }
    }

    /** 千分位显示，最多两位小数：1234567.5 显示 "1,234,567.5" */
    public static String formatKx(double d) {
        return pattern("#,##0.##", d);
    }

    /** 四舍五入到两位小数的数值 */
    public static double formatf2(double d) {
        return round(d, 2);
    }

    /** 是否是数字（整数或小数，可带负号） */
    public static boolean isNumber(String s) {
        if (s == null || s.trim().isEmpty()) {
            return false;
        }
        try {
            // parseDouble also accepts "1e3", "NaN", "Infinity" and a trailing d or f, so these
            // count as numbers.
            Double.parseDouble(s.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** 是数字则取其值，否则（空或未输完的"-"、"."、"-."）为0 */
    public static double parseOrZero(String s) {
        // Example: "" and "-" give 0, while " 12.5 " gives 12.5.
        return isNumber(s) ? Double.parseDouble(s.trim()) : 0;
    }

    private static String pattern(String p, double d) {
        DecimalFormat df = new DecimalFormat(p, DecimalFormatSymbols.getInstance(Locale.US));
        // DecimalFormat rounds HALF_EVEN by default; HALF_UP makes 0.125 show as "0.13" under
        // "0.##".
        df.setRoundingMode(RoundingMode.HALF_UP);
        // Formatting the BigDecimal rather than the double keeps decimal rounding exact: 1.005
        // gives "1.01", where the raw double would give "1".
        String s = df.format(BigDecimal.valueOf(d));
        // A small negative such as -0.001 rounds to "-0" under these patterns, and it is shown as
        // "0".
        return "-0".equals(s) ? "0" : s;
    }
}
