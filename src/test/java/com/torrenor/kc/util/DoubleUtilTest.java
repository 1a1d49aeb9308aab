package com.torrenor.kc.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DoubleUtilTest {

    @Test
    public void arithmeticIsExactAndDivideRoundsHalfUp() {
        assertEquals(0.3, DoubleUtil.add(0.1, 0.2), 0);
        assertEquals(0.1, DoubleUtil.sub(0.3, 0.2), 0);
        assertEquals(3.3, DoubleUtil.mul(1.1, 3), 0);
        assertEquals(0.3333, DoubleUtil.divide(1, 3, 4), 0);
        assertEquals(0.6667, DoubleUtil.divide(2, 3, 4), 0);
        assertEquals(0.0, DoubleUtil.divide(5, 0, 4), 0);
        assertEquals(2.35, DoubleUtil.round(2.345, 2), 0);
        assertEquals(1.01, DoubleUtil.formatf2(1.005), 0);
    }

    @Test
    public void formatsDropTrailingZerosAndRoundHalfUp() {
        assertEquals("0", DoubleUtil.format(0));
        assertEquals("12.5", DoubleUtil.format(12.50));
        assertEquals("1.01", DoubleUtil.format(1.005));
        assertEquals("-3", DoubleUtil.format(-3.0));
        assertEquals("12.5", DoubleUtil.format("12.500"));
        assertEquals("abc", DoubleUtil.format("abc"));
        assertEquals("1.2346", DoubleUtil.format4(1.23456));
        assertEquals("7", DoubleUtil.format4("7.0000"));
        assertEquals("1,234,567.5", DoubleUtil.formatKx(1234567.5));
    }

    @Test
    public void isNumberAcceptsOnlyNumbers() {
        assertTrue(DoubleUtil.isNumber("2.5"));
        assertTrue(DoubleUtil.isNumber("-1"));
        assertFalse(DoubleUtil.isNumber(""));
        assertFalse(DoubleUtil.isNumber(null));
        assertFalse(DoubleUtil.isNumber("1.2.3"));
    }
}
