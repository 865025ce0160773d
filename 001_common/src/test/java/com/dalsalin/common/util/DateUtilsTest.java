/*
 * Checks that compareDate returns end minus start, truncated to the chosen unit, and 0 when a
 * string does not parse.
 */
package com.dalsalin.common.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.dalsalin.common.util.DateUtils.CompareType;

public class DateUtilsTest {
    @Test
    public void compareDateTruncatesPerType() {
        String start = "2020-01-01 00:00:00";
        String end = "2020-01-02 01:01:59";
        // The gap is 86400 + 3600 + 60 + 59 = 90119 seconds; 90119 / 60 = 1501.98 truncates to
        // 1501 minutes, which gives 25 hours and 1 day.
        assertEquals(90119, DateUtils.compareDate(start, end, CompareType.SECOND));
        assertEquals(1501, DateUtils.compareDate(start, end, CompareType.MINUTE));
        assertEquals(25, DateUtils.compareDate(start, end, CompareType.HOUR));
        assertEquals(1, DateUtils.compareDate(start, end, CompareType.DAY));
        assertEquals(-25, DateUtils.compareDate(end, start, CompareType.HOUR));
    }

    @Test
    public void compareDateGivesZeroForUnparsableString() {
        assertEquals(0, DateUtils.compareDate("2020-01-01", "2020-01-02 00:00:00", CompareType.DAY));
    }
}
