package com.torrenor.kc.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DateHelpersTest {
    private TimeZone saved;

    @Before
    public void utc() {
        saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    @After
    public void restore() {
        TimeZone.setDefault(saved);
    }

    @Test
    public void serverSecondsBecomeDisplayText() {
        long t = 1700000000L; // 2023-11-14 22:13:20 UTC
        assertEquals("2023-11-14", DateFormat.changeDateTwo(t));
        assertEquals("2023-11-14", DateFormat.changeDateTwo("1700000000"));
        assertEquals("2023-11-14 08:00", DateFormat.changeDateTwo("2023-11-14 08:00"));
        assertEquals("2023-11-14 22:13", DateFormat.changeDate(t));
        assertEquals("22:13", DateFormat.changeDateThree(t));
        assertEquals("22:13:20", DateFormat.changeDateMiao(t));
        assertEquals(1699920000L, DateFormat.changeDateTodate(t));
        assertEquals(DateFormat.changeDateTodate(1699920000L), DateFormat.changeDateTodate(1700006399L));
    }

    @Test
    public void textParsesToDatesAndDayGaps() {
        assertEquals(1699920000000L, DateFormat.stringToDate("2023-11-14", "yyyy-MM-dd").getTime());
        assertNull(DateFormat.stringToDate("开始日期", "yyyy-MM-dd"));
        assertEquals(2, DateDiff.dateDiff("2023-12-30", "2024-01-01", "yyyy-MM-dd"));
        assertEquals(-1, DateDiff.dateDiff("", "2024-01-01", "yyyy-MM-dd"));
    }

    @Test
    public void queryRangesAreRelativeToToday() {
        LocalDate today = LocalDate.now();
        assertEquals(today.minusDays(30).toString(), DateTools.getOldDate(-30));
        assertEquals(YearMonth.from(today).atDay(1).toString(), DateTools.getFirstDay(0));
        assertEquals(YearMonth.from(today).minusMonths(1).atDay(1).toString(), DateTools.getFirstDay(-1));
        assertEquals(YearMonth.from(today).minusMonths(1).atEndOfMonth().toString(), DateTools.getEndDay(-1));
        assertEquals(today.withDayOfYear(1).toString(), DateTools.getFirstYear());
    }
}
