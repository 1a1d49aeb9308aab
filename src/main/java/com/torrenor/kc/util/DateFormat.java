/*
 * Every conversion funnels into format, which multiplies the seconds by 1000 and uses a new
 * SimpleDateFormat per call in the default time zone. The String overloads go through formatText:
 * null becomes "", trimmed digits are read as seconds, and anything else comes back unchanged.
 * changeDateTodate works on the same local clock.
 */
package com.torrenor.kc.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 服务器时间戳（秒）转显示文字，及文字转日期。时间戳按本机时区显示。
 * 文字形式的参数若不是数字（已是日期文字）则原样返回。
 */
public class DateFormat {

    /** yyyy-MM-dd HH:mm */
    public static String changeDate(long seconds) {
        return format(seconds, "yyyy-MM-dd HH:mm");
    }

    public static String changeDate(String seconds) {
        return formatText(seconds, "yyyy-MM-dd HH:mm");
    }

    /** yyyy-MM-dd */
    public static String changeDateTwo(long seconds) {
        return format(seconds, "yyyy-MM-dd");
    }

    public static String changeDateTwo(String seconds) {
        return formatText(seconds, "yyyy-MM-dd");
    }

    /** HH:mm */
    public static String changeDateThree(long seconds) {
        return format(seconds, "HH:mm");
    }

    /** HH:mm（打卡时间） */
    public static String changeDateFive(long seconds) {
        return format(seconds, "HH:mm");
    }

    /** HH:mm:ss */
    public static String changeDateMiao(long seconds) {
        return format(seconds, "HH:mm:ss");
    }

    /** 所在那一天 0 点的时间戳（秒），同一天的时间得到同一个值 */
    public static long changeDateTodate(long seconds) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(seconds * 1000L);
        // Zeroing is done in the local time zone, so the same timestamp can fall on different days
        // on devices set to different zones.
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis() / 1000L;
    }

    /** 按 pattern 解析文字；解析不了返回 null */
    public static Date stringToDate(String text, String pattern) {
        try {
            // A new format per call avoids sharing a SimpleDateFormat between threads; a null text
            // or pattern throws NullPointerException and gives null.
            return new SimpleDateFormat(pattern).parse(text);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    private static String format(long seconds, String pattern) {
        // seconds * 1000L is computed in long, so timestamps beyond the int range still convert.
        return new SimpleDateFormat(pattern).format(new Date(seconds * 1000L));
    }

    private static String formatText(String seconds, String pattern) {
        if (seconds == null) {
            return "";
        }
        try {
            // Text that is already a date fails Long.parseLong and is returned as is, untrimmed;
            // decimal text such as "12.0" is also returned unchanged.
            return format(Long.parseLong(seconds.trim()), pattern);
        } catch (NumberFormatException e) {
            return seconds;
        }
    }
}
