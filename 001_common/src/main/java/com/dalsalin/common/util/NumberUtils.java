package com.dalsalin.common.util;

/**
 * Null-safe helpers on top of commons-lang NumberUtils. They map a null Integer or Long to a
 * default, 0 unless one is given, and compare Integers by value.
 */
public class NumberUtils extends org.apache.commons.lang3.math.NumberUtils {

    public static Long notNull(Long l) {
        return notNull(l, 0l);
    }

    public static Long notNull(Long l, long defalutValue) {
        return l == null ? defalutValue : l.longValue();
    }

    public static int notNull(Integer i) {
        return notNull(i, 0);
    }

    public static int notNull(Integer i, int defalutValue) {
        return i == null ? defalutValue : i.intValue();
    }

    public static String toString(Integer i) {
        return toString(i, "0");
    }

    public static boolean notNullEquals(Integer i1, Integer i2) {
        if (i1 == null || i2 == null) return false;
        // Compares the unboxed values, because == on two Integer objects compares references.
        return i1.intValue() == i2.intValue();
    }

    public static String toString(Integer i, String defaultString) {
        return i == null ? defaultString : String.valueOf(i);
    }
}
