/*
 * Date helpers that extend the commons-lang DateUtils, adding shared FastDateFormat patterns and
 * the gap between two instants in whole seconds, minutes, hours or days. The string overload
 * parses both times with TIME_STAMP_FORMAT and then defers to the Date overload. That overload
 * divides the millisecond gap by the inherited MILLIS_PER_* constants. FastDateFormat instances
 * are thread-safe, so the static formats can be shared across threads.
 */
package com.dalsalin.common.util;

import java.util.Date;

import org.apache.commons.lang3.time.FastDateFormat;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DateUtils extends org.apache.commons.lang3.time.DateUtils {
    private static Logger logger = LoggerFactory.getLogger(DateUtils.class);
    //"yyyy-MM-dd HH:mm:ss" 日期格式
    public static final FastDateFormat TIME_STAMP_FORMAT = FastDateFormat.getInstance("yyyy-MM-dd HH:mm:ss");
    public static final FastDateFormat SHORT_DATE_FORMAT = FastDateFormat.getInstance("yyyy-MM-dd");
    /**
     * Same pattern as TIME_STAMP_FORMAT.
     */
    public static final FastDateFormat LONG_DATE_FORMAT = FastDateFormat.getInstance("yyyy-MM-dd HH:mm:ss");
    public static final FastDateFormat LONG_DATE_FORMAT_SSS = FastDateFormat.getInstance("yyyy-MM-dd HH:mm:ss.SSS");
    public static final FastDateFormat HMS_FORMAT = FastDateFormat.getInstance("HH:mm:ss");
    /**
     * Day and hour run together with no separator, so the hour digits follow the day digits
     * directly.
     */
    public static final FastDateFormat DATE_HOUR_FORMAT = FastDateFormat.getInstance("yyyy-MM-ddHH");

    public enum CompareType {
        SECOND, MINUTE, HOUR, DAY
    }

    /**
     * 比较两个时间之间相差秒数、分钟数、小时数、天数值
     *
     * @param startTime 开始时间 yyyy-MM-dd HH:mm:ss
     * @param endTime   结束时间 yyyy-MM-dd HH:mm:ss
     *                  startTime 小于 endTime
     * @param type      比较类型（正确值 [SECOND, MINUTE, HOUR, DAY]）
     */
    public static long compareDate(String startTime, String endTime, CompareType type) {
        Date sDate, eDate;
        try {
            eDate = TIME_STAMP_FORMAT.parse(endTime);
            sDate = TIME_STAMP_FORMAT.parse(startTime);
        } catch (Exception e) {
            e.printStackTrace();
            return 0l;
        }

        return compareDate(sDate, eDate, type);
    }

    /**
     * 比较两个时间之间相差秒数、分钟数、小时数、天数值
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     */
    public static long compareDate(Date startTime, Date endTime, CompareType type) {
        long diff = endTime.getTime() - startTime.getTime();
        long divisor;

        switch (type) {
            case DAY:
                divisor = MILLIS_PER_DAY;
                break;
            case HOUR:
                divisor = MILLIS_PER_HOUR;
                break;
            case MINUTE:
                divisor = MILLIS_PER_MINUTE;
                break;
            // SECOND falls through to the default, so seconds are the unit for any other value as
            // well.
            case SECOND:
                // no break
            default:
                divisor = MILLIS_PER_SECOND;
                break;
        }

        // Long division truncates toward zero: a 90-minute gap with HOUR gives 1, and an end 90
        // minutes before the start gives -1.
        diff = diff / divisor;
        return diff;
    }
}
