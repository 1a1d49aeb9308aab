/*
 * Parses both texts with one SimpleDateFormat in the default time zone, then divides the
 * millisecond gap by one day and rounds to the nearest whole day.
 */
package com.torrenor.kc.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * 两个日期文字相差的天数。
 */
public class DateDiff {

    /**
     * endTime 减 startTime 的整天数（都按 format 解析）；解析不了返回 -1。
     */
    public static long dateDiff(String startTime, String endTime, String format) {
        SimpleDateFormat sd = new SimpleDateFormat(format);
        try {
            // A null text throws NullPointerException, which is caught like a parse failure.
            long diff = sd.parse(endTime).getTime() - sd.parse(startTime).getTime();
            // 用四舍五入抵消夏令时造成的一小时误差
            return Math.round(diff / (1000d * 60 * 60 * 24));
        } catch (ParseException | NullPointerException e) {
            return -1;
        }
    }
}
