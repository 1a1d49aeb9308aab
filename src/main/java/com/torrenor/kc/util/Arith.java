/*
 * Adds, subtracts and multiplies doubles through BigDecimal.valueOf, which takes each value's
 * shortest decimal text, so add(0.1, 0.2) gives 0.3 rather than 0.30000000000000004.
 */
package com.torrenor.kc.util;

import java.math.BigDecimal;

/**
 * 精确的加、减、乘（避免 double 直接运算的误差）。
 */
public class Arith {

    public static double add(double v1, double v2) {
        return BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double sub(double v1, double v2) {
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double mul(double v1, double v2) {
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).doubleValue();
    }
}
