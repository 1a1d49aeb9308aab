/*
 * Each method starts from the current local date and time, moves a Calendar, and formats it as
 * yyyy-MM-dd with a new SimpleDateFormat.
 */
package com.torrenor.kc.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 查询条件用的日期（yyyy-MM-dd）：前后若干天、某月的第一天和最后一天、今年第一天。
 */
public class DateTools {

    /** 今天加 distanceDay 天，如 -30 为 30 天前 */
    public static String getOldDate(int distanceDay) {
        Calendar c = Calendar.getInstance();
        // Calendar.add carries across months and years: -30 on the 10th lands in the previous
        // month.
        c.add(Calendar.DAY_OF_MONTH, distanceDay);
        return text(c);
    }

    /** 本月加 month 个月那个月的第一天，0 为本月，-1 为上月 */
    public static String getFirstDay(int month) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, month);
        return text(c);
    }

    /** 本月加 month 个月那个月的最后一天 */
    public static String getEndDay(int month) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, month);
        // getActualMaximum reads the target month's real length, so February gives 28 or 29
        // depending on the year.
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        return text(c);
    }

    /** 今年 1 月 1 日 */
    public static String getFirstYear() {
        Calendar c = Calendar.getInstance();
        // The time of day is left unchanged; only the date part is formatted.
        c.set(Calendar.DAY_OF_YEAR, 1);
        return text(c);
    }

    private static String text(Calendar c) {
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }
}
